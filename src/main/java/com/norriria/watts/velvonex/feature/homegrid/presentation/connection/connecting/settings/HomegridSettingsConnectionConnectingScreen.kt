/*
 * Shows the shared Homegrid connecting screen for the settings flow, driven by the view model's
 * connection state. Both system back and the screen's back action call onBackClick. Retry fires
 * the view model's connect action, and the button shown once connected closes setup.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ConnectionState
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreen

@Composable
internal fun HomegridSettingsConnectionConnectingScreen(
    viewModel: HomegridSettingsConnectionConnectingViewModel,
    actionButtonAuthenticatedLabel: String,
    onCloseSetupClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Overrides the default system back navigation so it runs the same callback as the shared
    // screen's back action.
    BackHandler { onBackClick() }

    // Loading is shown until the first state arrives, and collection pauses while the lifecycle is
    // below STARTED.
    val connectionState by viewModel.connectionState.collectAsStateWithLifecycle(initialValue = ConnectionState.Loading)

    // serialNumber is passed as null, so the shared screen gets no serial number in this flow.
    HomegridConnectionConnectingScreen(
        connectionState = connectionState,
        actionButtonAuthenticatedLabel = actionButtonAuthenticatedLabel,
        serialNumber = null,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onRetryConnectionClick = viewModel.actionConnect,
        onConnectedActionButtonClick = onCloseSetupClick,
    )
}
