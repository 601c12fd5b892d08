/*
 * Shows the Wi-Fi password step by feeding the onboarding view model's password and error flows
 * into the stateless password component inside the app scaffold. Each collected value triggers
 * recomposition, and typing and confirming go straight back to view model methods. A non-null
 * error becomes an overlay alert whose dismissal clears the error. A local visibility flag
 * controls whether continue is enabled.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiPasswordScreen

@Composable
@ExperimentalComposeUiApi
fun WiFiPasswordScreen(viewModel: OnboardingViewModel) {
    val passwordState = viewModel.networkPassword.collectAsState()
    val errorState = viewModel.error.collectAsState()
    // Kept across recompositions but not saved state, so it starts false again whenever this
    // composable re-enters composition.
    val passwordVisible = remember { mutableStateOf(false) }

    // Keyed on the error value, so it reruns on each change and resets the flag once the error is
    // cleared.
    LaunchedEffect(errorState.value) {
        if (errorState.value == null) passwordVisible.value = false
    }

    // Null means the scaffold draws no overlay; the let captures the current non-null error for
    // the alert.
    val errorSnackBarContent = if (errorState.value != null) {
        errorState.value?.let { errorValue ->
            @Composable {
                OnboardingErrorAlert(
                    error = errorValue,
                    onDismiss = viewModel::clearError
                )
            }
        }
    } else null

    WattsScaffold(overlay = errorSnackBarContent) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            WiFiPasswordScreen(
                password = passwordState.value,
                continueButtonEnabled = !passwordVisible.value,
                onPasswordChange = viewModel::updateWiFiPassword,
                onConfirm = viewModel::connectFifi
            )
        }
    }
}
