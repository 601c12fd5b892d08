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
import com.norriria.watts.feature.valtanex.ui.settings.SettingsErrorAlert
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreen
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.core.type.valtanex.MeterType
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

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
        overlay = errorUiState.value?.run {
            { SettingsErrorAlert(this, viewModel::dismissError) }
        },
        content = { ScreenContent(cardDetails, wattsMeterClickable, viewModel) }
    )
}

// The meter's connection video, with the connection started once the permissions allow it
@ExperimentalPermissionsApi
@Composable
private fun ScreenContent(
    cardDetails: State<Card?>,
    wattsMeterClickable: MutableState<Boolean>,
    viewModel: SettingsViewModel
) {
    ConnectMeterScreen(
        type = cardDetails.value?.meterType ?: MeterType.NES,
        content = {
            LaunchedEffect(Unit) {
                wattsMeterClickable.value = true
                viewModel.connectToMeter()
            }
        }
    )
}

