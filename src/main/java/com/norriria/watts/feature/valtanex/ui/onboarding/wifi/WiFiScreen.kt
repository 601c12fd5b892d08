/*
 * Shows the onboarding Wi-Fi list from OnboardingViewModel. The network list goes to the Wi-Fi
 * component, a chosen network goes back through selectWiFiNetwork, and any error is shown as an
 * alert overlay.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreen

@ExperimentalComposeUiApi
@Composable
fun WiFiScreen(viewModel: OnboardingViewModel) {
    // Both flows are collected as Compose state, so a new error or network list recomposes this
    // screen.
    val errorState = viewModel.error.collectAsState()
    val networksState = viewModel.availableWiFiNetworks.collectAsState()
    WattsScaffold(
        overlay = errorState.value?.let { error -> { OnboardingErrorAlert(error, viewModel::clearError) } },
        content = { paddingValues -> WiFiScreen(Modifier.padding(paddingValues), networksState.value, viewModel::selectWiFiNetwork) }
    )
}
