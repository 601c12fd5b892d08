package com.norriria.watts.feature.homegrid.presentation.onboarding.setupfinished

import androidx.compose.runtime.Composable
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
    // The modifier goes to the body content, not to the scaffold.
    WattsScaffold { padding ->
        FinishedScreenBodyContent(padding, modifier, onBackClick, onExitSetupClick)
    }
}

/**
 * Uses no-op callbacks, so taps do nothing in the preview.
 */
@Preview
@Composable
private fun HomegridOnboardingFinishedScreenPreview() {
    WattsAppTheme {
        HomegridOnboardingFinishedScreen(onBackClick = {}, onExitSetupClick = {})
    }
}
