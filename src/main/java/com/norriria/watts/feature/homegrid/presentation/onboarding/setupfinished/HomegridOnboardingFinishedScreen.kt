/*
 * Lays out the finished-setup screen: a title and description at the top, then two full-width
 * buttons at the bottom, exit above back. The public composable only wraps the body in
 * WattsScaffold and passes the scaffold's padding and the caller's callbacks through unchanged. It
 * keeps no state, so all navigation is left to whoever supplies onBackClick and onExitSetupClick.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.setupfinished

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.core.ui.theme.WattsTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridOnboardingFinishedScreen(
    onBackClick: () -> Unit,
    onExitSetupClick: () -> Unit,
    modifier: Modifier = Modifier
    ) {
    WattsScaffold { padding ->
        FinishedScreenBodyContent(padding, modifier, onBackClick, onExitSetupClick)
    }
}

@Preview
@Composable
private fun HomegridOnboardingFinishedScreenPreview() {
    WattsAppTheme {
        // Empty lambdas make both buttons do nothing in the preview.
        HomegridOnboardingFinishedScreen(onBackClick = {}, onExitSetupClick = {})
    }
}

// The end of the setup: going back or leaving it
@Composable
private fun FinishedScreenBodyContent(
    padding: PaddingValues,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onExitSetupClick: () -> Unit,
) {
    // The caller's modifier is applied to this outer column, not to the scaffold. Padding runs in
    // order: scaffold inset first, then theme content padding, then fill, so both insets shrink
    // the filled area.
    Column(
        modifier = modifier
            .padding(padding)
            .padding(WattsTheme.paddings.content)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(
                text = stringResource(R.string.homegrid_onboarding_finished_title),
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.homegrid_onboarding_finished_description))
        }
        Column {
            WattsTextButton(
                onClick = onExitSetupClick,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.homegrid_onboarding_finished_exit)
            )
            TextButton(onClick = onBackClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.back))
            }
        }
    }
}
