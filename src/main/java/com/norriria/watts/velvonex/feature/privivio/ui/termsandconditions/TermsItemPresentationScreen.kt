/*
 * Shows one legal agreement in Compose and lets the user accept it. The first overload collects
 * the view model's uiState and hands its accept and error-dismiss methods to a second overload
 * that only takes state and callbacks. That overload places a top bar and a content area in the
 * scaffold. Both read the same uiState, so the title and the body change together between loading,
 * error and ready. In the ready state the content can add an error dialog over the scrollable
 * sections and the accept button.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.VelvoNexDetailTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction

@Composable
fun TermsItemPresentationScreen(
    viewModel: TermsItemPresentationViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started. Reading
    // .value here makes each new state recompose the screen. The callbacks are passed by name, so
    // their order differs from the parameter list without harm.
    TermsItemPresentationScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onAccept = viewModel::performActionAccept,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onDismissError = viewModel::dismissError
    )
}

@Composable
fun TermsItemPresentationScreen(
    uiState: TermsItemPresentationUiState,
    onAccept: () -> Unit,
    onDismissError: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The scaffold hands its inner padding to the content lambda as it. The content must apply
    // that padding, or it would be drawn under the top bar.
    VelvoNexScaffold(
        topBar = {
            TermsItemPresentationTopBar(
                uiState = uiState,
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
            )
        },
        content = {
            TermsAndConditionsPresentationContent(
                uiState = uiState,
                contentPaddings = it,
                onDismissError = onDismissError,
                onAccept = onAccept,
            )
        }
    )
}

@Composable
private fun TermsItemPresentationTopBar(
    uiState: TermsItemPresentationUiState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The agreement name exists only in Ready, so the title falls back to an empty string while
    // loading or after a load failure.
    VelvoNexDetailTopAppBar(
        title = (uiState as? TermsItemPresentationUiState.Ready)?.termsAndConditions?.termsAndConditions?.name.orEmpty(),
        onBack = onBackClick,
        onClose = onCloseClick
    )
}

/**
 * The agreement's sections, heading then text, with the accept button while the user has not
 * agreed yet.
 */
@Composable
private fun TermsAndConditionsPresentationContent(
    uiState: TermsItemPresentationUiState,
    contentPaddings: PaddingValues,
    onDismissError: () -> Unit,
    onAccept: () -> Unit,
) = with(VelvoNexTheme) {
    // The when is exhaustive over the sealed state, so adding a state variant forces a branch
    // here.
    when (uiState) {
        TermsItemPresentationUiState.Loading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPaddings),
            contentAlignment = Alignment.Center
        ) {
            // The spinner is centred in the area left after the scaffold padding.
            CircularProgressIndicator(color = colors.iconPrimary)
        }

        is TermsItemPresentationUiState.Error -> Text(
            text = stringResource(R.string.data_not_available),
            style = typography.body,
            color = colors.textPrimary,
            modifier = Modifier.padding(contentPaddings).padding(spacing.m)
        )

        is TermsItemPresentationUiState.Ready -> {
            // The dialog is drawn alongside the agreement rather than replacing it, while
            // acceptActionError is non-null. If the Throwable has no message, the generic
            // not-available string is shown instead. Dismissing the dialog calls onDismissError.
            uiState.acceptActionError?.let { error ->
                VelvoNexErrorDialog(
                    errorMessage = error.message ?: stringResource(R.string.data_not_available),
                    onDismissClicked = onDismissError
                )
            }
            // The outer column applies the scaffold padding plus horizontal spacing. It splits its
            // height between the scrolling sections and the button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPaddings)
                    .padding(horizontal = spacing.m)
            ) {
                // weight(1f) gives the sections all the height the button leaves free, so the
                // button stays at the bottom while only the text scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Each entry of text is destructured into a heading and a body. The xxs spacer
                    // ties a heading to its body, and the m spacer separates one section from the
                    // next.
                    uiState.termsAndConditions.termsAndConditions.text.forEach { (heading, body) ->
                        Text(text = heading, style = typography.body, fontWeight = FontWeight.Bold, color = colors.textPrimary)
                        Spacer(modifier = Modifier.height(spacing.xxs))
                        Text(text = body, style = typography.body, color = colors.textPrimary)
                        Spacer(modifier = Modifier.height(spacing.m))
                    }
                }
                // Only the HasNotAgreed variant of the agreement gets a button. Any other variant
                // shows the text alone.
                if (uiState.termsAndConditions is TermsAndConditionsWithAction.HasNotAgreed) {
                    // The button shows its loading state only while acceptActionState is
                    // Result.Loading. A null state, before the first tap, counts as not loading.
                    VelvoNexButton(
                        text = stringResource(R.string.terms_screen_button_accept),
                        onClick = onAccept,
                        loading = uiState.acceptActionState is Result.Loading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = spacing.m)
                    )
                }
            }
        }
    }
}
