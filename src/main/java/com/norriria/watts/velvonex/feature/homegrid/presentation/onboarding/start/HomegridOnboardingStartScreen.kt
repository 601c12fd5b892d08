package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun HomegridOnboardingStartScreen(
    onConfigureHomegridClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // System back closes the whole onboarding flow, as the close button does, instead of going
    // back one step.
    BackHandler { onCloseClick() }

    VelvoNexTheme {
        HomegridOnboardingStartScreenContent(
            onConfigureHomegridClick = onConfigureHomegridClick,
            onCloseClick = onCloseClick
        )
    }
}
