/*
 * The connecting state is split between the caller's isConnected and permissionState; the button
 * sets permissionState to true before asking the view model to connect. While permissionState is
 * true, a centred spinner fills the space above the button, even when isConnected is already true.
 * Otherwise the text shows either the instruction or the successful-connection message. The
 * button's label and action both follow isConnected, and a null meter type falls back to NES.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.install

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.norriria.watts.R
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.components.WattsTextButton
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreen
import com.norriria.watts.feature.valtanex.ui.onboarding.OnboardingViewModel

// The meter's connection video; the button connects to the card, with a spinner until it is
// connected or fails, and once connected goes on to the Wi-Fi step. A blocked permission shows
// the settings dialog.
@ExperimentalPermissionsApi
@Composable
internal fun InstallScreenScaffoldContent(
    state: MeterType?,
    dialogShowing: MutableState<Boolean>,
    permissionState: MutableState<Boolean>,
    viewModel: OnboardingViewModel,
    isConnected: Boolean
) {
    ConnectMeterScreen(
        modifier = Modifier.fillMaxSize(),
        type = state ?: MeterType.NES,
        onPermissionBlocked = { dialogShowing.value = true },
        content = {
            if (permissionState.value) {
                // weight(1f) gives the spinner or the text all the height that is left, which
                // keeps the button at the bottom.
                Column(modifier = Modifier.fillMaxWidth().weight(1f), verticalArrangement = Arrangement.Center) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                }
            } else {
                // The text scrolls within that space when it is longer than the room left.
                Text(
                    text = stringResource(
                        if (isConnected) R.string.onboarding_liveCard_insertCard_successfulConnection
                        else R.string.onboarding_liveCard_insertCard_instruction1
                    ),
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.body1,
                )
            }
            WattsTextButton(
                onClick = {
                    if (isConnected) {
                        // Once connected, the same button moves on instead of connecting again.
                        viewModel.installCard()
                    } else {
                        // Set before connectCard so the spinner replaces the text at once; nothing
                        // in this composable sets it back to false.
                        permissionState.value = true
                        viewModel.connectCard()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    if (isConnected) R.string.onboarding_liveCard_insertCard_nextButton
                    else R.string.onboarding_liveCard_insertCard_connectToValtaNex
                ),
            )
        }
    )
}
