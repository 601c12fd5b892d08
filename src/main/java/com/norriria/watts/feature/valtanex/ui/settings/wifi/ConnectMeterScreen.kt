package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.core.ui.WattsScaffold
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

@ExperimentalComposeUiApi
@ExperimentalPermissionsApi
@Composable
fun ConnectMeterScreen(viewModel: SettingsViewModel) {
    val cardDetails = viewModel.cardDetails.collectAsState()
    val errorUiState = viewModel.error.collectAsState()
    // remember keeps the flag across recompositions. It starts false each time the composable
    // enters the composition.
    val wattsMeterClickable = remember { mutableStateOf(false) }

    // Keyed on the error value, so this runs again each time the error changes. Any non-null error
    // disables the meter click.
    LaunchedEffect(key1 = errorUiState.value) {
        if (errorUiState.value != null) {
            wattsMeterClickable.value = false
        }
    }

    // The alert lambda exists only when an error is present. Otherwise errorAlert receives null.
    WattsScaffold(
        errorAlert = errorUiState.value?.run {
            { SettingsErrorAlert(this, viewModel) }
        },
        content = { ScreenContent(cardDetails, wattsMeterClickable, viewModel) }
    )
}
