/*
 * Renders the privacy policy screen. PrivacyPolicyScreen collects the view model's UI state and
 * hands it to PrivacyPolicyContent, which builds a scaffold with a back/close top bar. The content
 * passes PrivacyPolicyList the heading/body pairs of the first ready policy. The list draws each
 * pair as an optional heading over its body and ends with the data-download button, with the
 * placeholder modifier switched on while the state is Loading.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.semantics.testid.UITestId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.VelvoNexTopBar
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.modifier.velvoNexPlaceholder
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Fixed model built from literal values, holding two heading/body pairs.
 */
val samplePrivacyPolicy = PrivacyPolicyModel("123", 1, "Hi", "title", listOf("hey" to "ok", "hello" to "world"))

@Composable
fun PrivacyPolicyScreen(
    viewModel: PrivacyPolicyViewModel,
    onClickDownloadYourData: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading value here recomposes the content on each new state.
    PrivacyPolicyContent(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onClickDownloadYourData = onClickDownloadYourData,
        onBack = onBack,
        onClose = onClose
    )
}

@Composable
fun PrivacyPolicyList(
    list: ImmutableList<Pair<String, String>>,
    showPlaceholder: Boolean,
    onClickItem: () -> Unit,
    modifier: Modifier
) {
    // The placeholder modifier wraps the whole LazyColumn, so the download button is covered too
    // while showPlaceholder is true.
    LazyColumn(
        modifier = modifier.velvoNexPlaceholder(showPlaceholder),
        content = {
            items(list) { item ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The xs gap sits above every paragraph, including the first, and separates it
                    // from the previous row.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(VelvoNexTheme.spacing.xs))
                    // Blank first part means the paragraph has no heading
                    if (item.first.isNotBlank()) {
                        Text(
                            item.first,
                            style = VelvoNexTheme.typography.subHeadline
                        )
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(VelvoNexTheme.spacing.xxs))
                    }
                    Text(
                        item.second,
                    )
                }
            }
            // The policy ends with the way to the user's data export
            item {
                // This row is added after items(list), so it shows in every state. With an empty
                // list (Loading, Error, or a policy with no text) the button is the only row.
                VelvoNexButton(
                    text = stringResource(R.string.download_user_data_button),
                    onClick = onClickItem,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = VelvoNexTheme.spacing.m)
                        .testTag(UITestId.Privacy.downloadDataButton)
                )
            }
        }
    )
}

@Composable
fun PrivacyPolicyContent(
    uiState: PrivacyPolicyUiState,
    onClickDownloadYourData: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit
) {
    // Only the first model's text is shown. ifReady is a member extension of PrivacyPolicyUiState,
    // so run supplies uiState as its receiver. Any state other than Ready gives null, which
    // orEmpty turns into an empty list. For example, Ready([a, b]) shows a.text, while Ready([])
    // and Error show only the button.
    VelvoNexScaffold(
        topBar = {
            VelvoNexTopBar(
                onBack = onBack,
                onClose = onClose
            )
        },
        content = { paddingValues ->
            PrivacyPolicyList(
                list = uiState.run { ifReady { it.privacyPolicyList } }
                    ?.map { it.text }
                    ?.firstOrNull()
                    .orEmpty()
                    .toImmutableList(),
                showPlaceholder = uiState is PrivacyPolicyUiState.Loading,
                onClickItem = onClickDownloadYourData,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(
                        top = VelvoNexTheme.spacing.m
                    )
            )
        }
    )
}
