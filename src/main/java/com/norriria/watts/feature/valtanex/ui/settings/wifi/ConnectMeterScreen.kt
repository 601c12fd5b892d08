/*
 * Draws the connect-to-meter settings screen from SettingsViewModel state. It shows a description
 * text with an Update Wi-Fi button, and swaps the text for a spinner once the button is pressed. A
 * local flag set by the button drives that swap, and the button also calls connectToMeter. An
 * effect keyed on the view model's error clears the flag when an error arrives, so the text
 * returns under the error alert. The alert is drawn as a scaffold overlay and is dismissed through
 * dismissError.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.WattsTextButton

@ExperimentalComposeUiApi
@ExperimentalPermissionsApi
@Composable
fun ConnectMeterScreen(viewModel: SettingsViewModel) {
    // Collected as Compose State so every new card or error value recomposes the screen;
    // ScreenContent receives the State objects themselves and reads them there.
    val cardDetails = viewModel.cardDetails.collectAsState()
    val errorUiState = viewModel.error.collectAsState()
    // Kept with remember so the flag survives recomposition; it starts false, so the description
    // text shows first.
    val wattsMeterClickable = remember { mutableStateOf(false) }

    // The effect restarts whenever the error value changes. A non-null error hides the spinner,
    // while a change back to null (after dismissError) leaves the flag as it is.
    LaunchedEffect(key1 = errorUiState.value) {
        if (errorUiState.value != null) {
            wattsMeterClickable.value = false
        }
    }

    // The overlay is null when there is no error; otherwise run binds the error as this, and a
    // lambda draws SettingsErrorAlert with it.
    WattsScaffold(
        overlay = errorUiState.value?.run {
            { SettingsErrorAlert(this, viewModel::dismissError) }
        },
        content = { ScreenContent(cardDetails, wattsMeterClickable, viewModel) }
    )
}

// The meter's connection video; Update Wi-Fi connects to the meter, with a spinner until it is done or fails
@ExperimentalPermissionsApi
@Composable
private fun ScreenContent(
    cardDetails: State<Card?>,
    wattsMeterClickable: MutableState<Boolean>,
    viewModel: SettingsViewModel
) {
    // If card details have not loaded (null), MeterType.NES is used as the meter type.
    ConnectMeterScreen(
        modifier = Modifier.fillMaxSize(),
        type = cardDetails.value?.meterType ?: MeterType.NES,
        content = {
            if (wattsMeterClickable.value) {
                // weight(1f) lets the spinner or text take all space left above the button, so the
                // button stays at the bottom in both states.
                Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Center) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                }
            } else {
                // The description is scrollable on its own, so long text cannot push the button
                // off screen.
                Text(
                    text = stringResource(R.string.valtanex_settings_connect_meter_description),
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.body1,
                )
            }
            WattsTextButton(
                onClick = {
                    wattsMeterClickable.value = true
                    viewModel.connectToMeter()
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.valtanex_settings_update_wifi_action_title),
            )
        }
    )
}

