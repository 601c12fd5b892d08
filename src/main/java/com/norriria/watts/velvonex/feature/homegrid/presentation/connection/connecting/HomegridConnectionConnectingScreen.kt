/*
 * Renders the Homegrid connection step as one of four ConnectionState views: loading, timed out,
 * failed and connected. The stateful overload collects the view model's connectionState, starting
 * from Loading, and hands that value and the callbacks to the stateless overload. The stateless
 * overload picks a title section, a cloud graphic layout and a bottom button for each state. Retry
 * calls the view model's actionConnect, and the continue button chooses its callback from the
 * state current at click time. System back and the top bar's navigation button both call
 * onBackClick.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

/**
 * Stateful entry point that wires the view model and navigation callbacks into the stateless
 * overload below.
 */
@Composable
fun HomegridConnectionConnectingScreen(
    viewModel: HomegridConnectionConnectingViewModel,
    actionButtonAuthenticatedLabel: String,
    onBoundAuthenticated: () -> Unit,
    onBoundNotAuthenticated: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Routes the system back gesture to the same callback as the top bar's navigation button, so
    // both exits behave alike.
    BackHandler(onBack = onBackClick)
    // Collection starts with Loading, so the first frame shows the connecting view before the flow
    // emits. Collection pauses while the lifecycle is below STARTED.
    val connectionState = viewModel.connectionState.collectAsStateWithLifecycle(ConnectionState.Loading)
    HomegridConnectionConnectingScreen(
        connectionState = connectionState.value,
        actionButtonAuthenticatedLabel = actionButtonAuthenticatedLabel,
        serialNumber = viewModel.serialNumber.value,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onRetryConnectionClick = viewModel.actionConnect,
        onConnectedActionButtonClick = {
            // The state is read at click time to pick the follow-up flow
            val currentState = connectionState.value
            if (currentState is ConnectionState.Connected && currentState.authenticated) {
                // Reached only when the latest state is Connected with authenticated true.
                onBoundAuthenticated()
            } else {
                // Also taken for any non-Connected state, although the continue button exists only
                // in the Connected branch.
                onBoundNotAuthenticated()
            }
        }
    )
}

/**
 * Stateless overload. It takes plain values and callbacks, so it can be driven with any
 * ConnectionState without a view model.
 */
@Composable
fun HomegridConnectionConnectingScreen(
    connectionState: ConnectionState,
    actionButtonAuthenticatedLabel: String,
    serialNumber: String?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRetryConnectionClick: () -> Unit,
    onConnectedActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered outside the state branches so it lives across state changes. Only the Loading
    // branch animates it, and the LaunchedEffect resets it on entry.
    val cloudOpacity = remember { mutableFloatStateOf(1f) }
    VelvoNexTheme {
        Column(
            modifier = modifier
                .fillMaxSize(),
        ) {
            HomegridTopAppBarNavigationButtonsOnly(
                onNavigationClick = onBackClick,
                onActionClick = onCloseClick,
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // First of several `when` blocks over the same state. This one picks the title
                // section, the next two add the graphic and spacers, and the Box picks the button.
                when (connectionState) {
                    is ConnectionState.Loading -> {
                        // The effect starts when the Loading branch enters composition. It is
                        // cancelled when the state leaves Loading and starts again if Loading
                        // returns, for example after a retry.
                        LaunchedEffect(Unit) {
                            // Resets the opacity because a cancelled earlier run may have left it
                            // at 0.97.
                            cloudOpacity.floatValue = 1f
                            // Loops until cancelled. Each cycle lasts 800 ms: 400 ms at 0.97, then
                            // 400 ms back at 1.
                            while (true) {
                                delay(400.milliseconds)
                                cloudOpacity.floatValue = 0.97f
                                delay(400.milliseconds)
                                cloudOpacity.floatValue = 1f
                            }
                        }
                        ConnectingSection()
                    }

                    is ConnectionState.TimedOut -> {
                        ConnectionTimedOutSection(serialNumber = serialNumber)
                    }

                    is ConnectionState.Error -> {
                        // A throwable without a message shows an empty body text under the failed
                        // title.
                        ConnectionErrorSection(
                            message = connectionState.throwable.message ?: "",
                            serialNumber = serialNumber
                        )
                    }

                    is ConnectionState.Connected -> {
                        ConnectedSection(isAuthenticated = connectionState.authenticated)
                    }
                }

                when (connectionState) {
                    is ConnectionState.Loading -> {
                        // The opacity is read during composition, so each 400 ms toggle recomposes
                        // this content.
                        CloudGraphic(modifier = Modifier.graphicsLayer(alpha = cloudOpacity.floatValue))
                        Text(
                            text = stringResource(R.string.homegrid_connection_keep_app_open),
                            style = VelvoNexTheme.typography.body
                                .copy(textAlign = TextAlign.Center),
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                        // Takes all remaining height, which pushes the button Box to the bottom of
                        // the column.
                        Spacer(Modifier.weight(1f))
                    }

                    else -> {}
                }

                when (connectionState) {
                    is ConnectionState.TimedOut, is ConnectionState.Error -> {
                        // Free height is split 0.2 : 1 around the cloud. About one sixth goes
                        // above it and five sixths below, which keeps the Box at the bottom.
                        Spacer(Modifier.weight(0.2f))
                        CloudGraphic()
                        Spacer(Modifier.weight(1f))
                    }

                    else -> {}
                }

                // In the Connected state no weighted spacer comes before this Box, so the continue
                // button sits directly under the title instead of at the bottom.
                Box(modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                ) {
                    // Only TimedOut and Connected get a button. Loading and Error leave the Box
                    // empty, and from Error the user can only go back or close.
                    when (connectionState) {
                        is ConnectionState.Loading -> {}

                        is ConnectionState.TimedOut -> {
                            // Retry uses inverted colors and invokes actionConnect, which restarts
                            // the connection chain in the view model.
                            VelvoNexButton(
                                onClick = onRetryConnectionClick,
                                modifier = Modifier
                                    .testTag("connection_connecting_screen_retry_button")
                                    .fillMaxWidth(),
                                text = stringResource(R.string.homegrid_connection_retry_login_button_label),
                                colors = VelvoNexButtonDefaults.invertedColors(),
                            )
                        }

                        is ConnectionState.Error -> {}

                        is ConnectionState.Connected -> {
                            VelvoNexButton(
                                onClick = onConnectedActionButtonClick,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("connection_connecting_screen_continue_button"),
                                text = actionButtonAuthenticatedLabel,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared heading for all four sections, with 16 dp above and 8 dp below.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = VelvoNexTheme.typography.headline1,
        color = VelvoNexTheme.colors.textPrimary,
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
    )
}

@Composable
private fun ConnectingSection() {
    SectionTitle(stringResource(R.string.homegrid_onboarding_networkConnection_connecting_title_connecting))
    // Explains the wait; the keep-app-open hint and the pulsing cloud are added separately by the
    // Loading branch of the second `when`.
    Text(
        text = stringResource(R.string.homegrid_onboarding_networkConnection_connecting_infoText),
        style = VelvoNexTheme.typography.body,
        color = VelvoNexTheme.colors.textPrimary,
    )
}

@Composable
private fun ConnectionTimedOutSection(serialNumber: String?) {
    SectionTitle(stringResource(R.string.homegrid_onboarding_networkConnection_connecting_title_timedOut))
    // The device id row appears only when the navigation arguments supplied a serial number.
    if (serialNumber != null) HomegridDeviceIdRow(serialNumber, Modifier.fillMaxWidth())
}

@Composable
private fun ConnectionErrorSection(message: String, serialNumber: String?) {
    SectionTitle(stringResource(R.string.homegrid_onboarding_networkConnection_connecting_title_failed))
    Text(text = message, style = VelvoNexTheme.typography.body, color = VelvoNexTheme.colors.textPrimary)
    // Same optional device id row as in the timed-out section, placed under the error message.
    if (serialNumber != null) HomegridDeviceIdRow(serialNumber, Modifier.fillMaxWidth())
}

/** Not authenticated yet means the PIN is collected next. */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun ConnectedSection(isAuthenticated: Boolean) {
    SectionTitle(stringResource(R.string.homegrid_onboarding_networkConnection_connecting_title_connected))
}

/**
 * Decorative cloud image, full width and 160 dp high. The null content description keeps it out of
 * accessibility announcements.
 */
@Composable
private fun CloudGraphic(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so the Loading branch's alpha layer wraps the sized
    // icon.
    Icon(
        painter = painterResource(id = R.drawable.cloud_success),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        tint = VelvoNexTheme.colors.iconPrimary,
    )
}
