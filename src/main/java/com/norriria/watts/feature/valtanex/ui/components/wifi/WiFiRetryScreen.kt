/*
 * Shows a retry prompt: a full-width illustration on top, a scrollable block of centred
 * instructions in the middle, and Retry and Cancel buttons at the bottom. A local flag ties the
 * two buttons together. Pressing Retry sets the flag, then calls onRetry. While the flag is set,
 * Retry shows its loading state and Cancel is disabled. This composable only ever sets the flag to
 * true.
 */
package com.norriria.watts.feature.valtanex.ui.components.wifi

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsButtonDefaults
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme

@Composable
@Preview
fun WiFiRetryScreen(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = { },
    onCancel: () -> Unit = { }
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // A null contentDescription makes accessibility services skip the image; FillWidth scales its
    // height to keep the aspect ratio.
    Image(
        painter = painterResource(id = R.drawable.wifi_retry),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )

    // weight(1f, false) gives this block at most the height left between image and buttons without
    // forcing it to fill that space, and verticalScroll lets long text scroll there so the buttons
    // stay on screen.
    Column(
        modifier = Modifier
            .padding(
                start = WattsTheme.paddings.content.calculateStartPadding(LocalLayoutDirection.current),
                end = WattsTheme.paddings.content.calculateEndPadding(LocalLayoutDirection.current)
            )
            .weight(1f, false)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Centring here overrides the parent column's Start alignment for this child only.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.feature_valtanex_press_retry),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Spacer(modifier = Modifier.size(10.dp))

        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.feature_valtanex_if_retry_doesnt_work_check_that_power_is_on_and_still_try_again),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }

    // Only this column gets bottom padding, keeping the buttons off the screen's lower edge.
    Column(
        modifier = Modifier.padding(
            start = WattsTheme.paddings.content.calculateStartPadding(LocalLayoutDirection.current),
            end = WattsTheme.paddings.content.calculateEndPadding(LocalLayoutDirection.current),
            bottom = WattsTheme.paddings.content.calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps the flag across recompositions but not when this screen leaves
        // composition, which brings it back as false.
        val loadingStatusState = remember { mutableStateOf(false) }

        WattsTextButton(
            modifier = Modifier.fillMaxWidth(),
            colors = WattsButtonDefaults.colors(
                contentColor = MaterialTheme.colors.primary
            ),
            onClick = remember(onRetry) {
                { loadingStatusState.value = true; onRetry() }
            },
            showLoading = loadingStatusState.value
        ) {
            Text(text = stringResource(id = R.string.common_retry))
        }

        Spacer(modifier = Modifier.size(10.dp))

        // Disabled once Retry has been pressed, so the user cannot cancel while a retry is
        // loading.
        WattsTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.common_cancel),
            onClick = onCancel,
            enabled = !loadingStatusState.value
        )
    }
}
