/*
 * Shows the Wi-Fi retry step by wrapping the stateless retry component in the app scaffold and
 * sending its retry and cancel actions to the onboarding view model. The only state collected is
 * the shared error flow. While it holds a value, an overlay alert appears, and dismissing it
 * clears the error on the view model.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiRetryScreen

@Composable
@ExperimentalComposeUiApi
fun WiFiRetryScreen(viewModel: OnboardingViewModel) {
    val errorState = viewModel.error.collectAsState()

    // Null leaves the scaffold without an overlay; the let captures a non-null snapshot for the
    // alert.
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

    WattsScaffold(
        overlay = errorSnackBarContent
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Retry calls retryWifi, while cancel calls resetConnection instead.
            WiFiRetryScreen(onRetry = viewModel::retryWifi, onCancel = viewModel::resetConnection)
        }
    }
}
