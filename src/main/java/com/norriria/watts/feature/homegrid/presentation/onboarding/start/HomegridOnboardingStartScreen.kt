package com.norriria.watts.feature.homegrid.presentation.onboarding.start

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun HomegridOnboardingStartScreen(
    onConfigureHomegridClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The theme is applied here, so the content looks the same whether the fragment or the preview
    // hosts it.
    WattsAppTheme {
        StartNewHomeGridDialContent(
            modifier = Modifier.fillMaxSize(),
            onConfigureHomegridClick = onConfigureHomegridClick,
            onBackClick = onBackClick,
        )
    }
}

@Composable
private fun HomeGridSetupStartScreenPreview() {
    HomegridOnboardingStartScreen(
        onConfigureHomegridClick = {},
        onBackClick = {},
    )
}
