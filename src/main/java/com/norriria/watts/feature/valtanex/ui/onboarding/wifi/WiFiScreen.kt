package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi

import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

@ExperimentalComposeUiApi
@Composable
fun WiFiScreen(viewModel: OnboardingViewModel) {
    // Both states recompose this screen whenever their flows emit.
    val errorState = viewModel.error.collectAsState()
    val networksState = viewModel.availableWiFiNetworks.collectAsState()
    // A null error passes no error content, so the scaffold then shows only the network list.
    WattsScaffold(
        errorContent = errorState.value?.let { error -> { ErrorSnackbarContent(error, viewModel) } },
        content = { paddingValues -> WiFiNetworkList(paddingValues, networksState.value, viewModel) }
    )
}
