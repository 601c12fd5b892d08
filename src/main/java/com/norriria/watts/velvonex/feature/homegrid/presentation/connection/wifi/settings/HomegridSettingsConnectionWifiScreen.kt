/*
 * Shows the homegrid device's Wi-Fi settings flow as a Compose screen driven by a view model. The
 * public entry composable collects the view model's flows into state and passes plain values and
 * callbacks down to a private stateless screen. That screen adds the top bar, back handling, a
 * close-confirmation dialog and a snackbar for Wi-Fi errors. The content composable changes its
 * body with the current Step and hands the same Step to ActionButtons, which picks the bottom
 * buttons, while CurrentNetwork shows the present network configuration. System back and the
 * top-bar arrow both go through dispatchStepAction, so they behave alike.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.keyboardAsState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.EthernetIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons.WifiIcon
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step

/**
 * Subtracted from the large bottom spacing in the content column, so any positive value makes the
 * bottom padding smaller than the side padding.
 */
internal val sectionOffset = 6.dp

/**
 * Connects the view model to the stateless screen. Flows without an initial value get one here
 * (Loading step, no error, not slow), so the first frame can draw before anything is emitted.
 */
@Composable
fun HomegridSettingsConnectionWifiScreen(
    viewModel: HomegridSettingsConnectionWifiViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onCableConnectionClick: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    onConnected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at Step.Loading, so the spinner shows until the view model emits its first step.
    val setupStep by viewModel.setupStep.collectAsStateWithLifecycle(
        initialValue = Step.Loading
    )

    // Null means no error. A non-null value triggers the snackbar effect in
    // HomegridConnectionWifiScreen, which then clears it.
    val errorConnectWifi by viewModel.errorConnectToWifi.collectAsStateWithLifecycle(
        initialValue = null
    )

    val isConnectEnabled by viewModel.isConnectEnabled.collectAsStateWithLifecycle()

    val isMainActionLoading by viewModel.isMainActionLoading.collectAsStateWithLifecycle()

    // Defaults to false, so the slow-loading hint stays hidden until the view model reports
    // otherwise.
    val isLoadingWifiListTakingLong by viewModel.isLoadingWifiListTakingLong.collectAsStateWithLifecycle(
        initialValue = false
    )

    val networkConfiguration by viewModel.networkConfiguration.collectAsStateWithLifecycle()

    val wifiPassword by viewModel.wifiPassword.collectAsStateWithLifecycle()

    // Collected here only to watch for success. The Action itself is passed down separately so the
    // connect button can invoke it.
    val actionConnectWifiState by viewModel.actionConnectWifi.collectAsStateWithLifecycle(
        initialValue = null
    )

    // Keyed on the result, so the effect restarts whenever the value changes and calls onConnected
    // only when the new value is Result.Success. Null or any other result is ignored here.
    LaunchedEffect(actionConnectWifiState) {
        if (actionConnectWifiState is Result.Success<*>) {
            onConnected()
        }
    }

    // Function references keep the stateless screen free of the view model. The Wi-Fi and device
    // error callbacks each point at the clear method of their own error holder.
    HomegridConnectionWifiScreen(
        setupStep = setupStep,
        actionConnectToDevice = viewModel.actionConnectToDevice,
        actionConnectWifi = viewModel.actionConnectWifi,
        wifiPassword = wifiPassword,
        networkConfiguration = networkConfiguration,
        isMainActionLoading = isMainActionLoading,
        isConnectEnabled = isConnectEnabled,
        isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
        errorConnectToWifi = errorConnectWifi,
        onSelectNetwork = viewModel::setNetwork,
        onPasswordChange = viewModel::updatePassword,
        onCloseWifiError = viewModel.errorConnectToWifi::clear,
        onBack = onBack,
        onClose = onClose,
        resetStateToWifiSelection = viewModel::resetStateToWifiSelection,
        closeError = viewModel.errorConnectToDevice::clear,
        onCableConnectionClick = onCableConnectionClick,
        onShowSnackbar = onShowSnackbar,
        modifier = modifier
    )
}

/**
 * Decides what a back press means for the current step. From password entry it returns to the
 * network list through resetStateToWifiSelection, and from every other step it leaves through
 * onBack. Example: on Step.Connect with the keyboard closed, back shows the network list again
 * instead of leaving the screen.
 */
private fun dispatchStepAction(
    setupStep: Step,
    resetStateToWifiSelection: () -> Unit,
    onBack: () -> Unit,
    isKeyBoardShowing: State<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // An open keyboard is closed first instead of navigating
    if (isKeyBoardShowing.value) {
        // Hiding the keyboard alone would leave the password field focused, so focus is cleared
        // too. The early return means this press does no navigation.
        keyboardController?.hide()
        focusManager.clearFocus()
        return
    }
    when (setupStep) {
        is Step.Connect -> resetStateToWifiSelection()
        is Step.Error -> onBack()
        Step.Loading -> onBack()
        Step.NoNetworks -> onBack()
        is Step.SelectWifi -> onBack()
    }
}

/**
 * Stateless screen whose only local state is whether the close-confirmation dialog is open.
 * keyboardController and focusManager default to the composition locals and can be overridden by
 * callers.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun HomegridConnectionWifiScreen(
    setupStep: Step,
    actionConnectToDevice: Action<Unit>,
    actionConnectWifi: Action<Unit>,
    wifiPassword: String,
    networkConfiguration: NetworkConfigurationState,
    isMainActionLoading: Boolean,
    isConnectEnabled: Boolean,
    isLoadingWifiListTakingLong: Boolean,
    errorConnectToWifi: Throwable?,
    onSelectNetwork: (WifiNetwork) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCloseWifiError: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    resetStateToWifiSelection: () -> Unit,
    closeError: () -> Unit,
    onCableConnectionClick: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // Passed to the back handlers as a State, so each press reads the keyboard visibility at that
    // moment rather than the value from when the lambda was built.
    val isKeyboardShowing = keyboardAsState()
    // Intercepts the system back press so it follows the same step logic as the top-bar arrow
    // instead of popping the screen directly.
    BackHandler {
        dispatchStepAction(
            setupStep,
            resetStateToWifiSelection,
            onBack,
            isKeyboardShowing,
            keyboardController,
            focusManager
        )
    }

    // Held in remember, so it survives recomposition but starts again at false if this composable
    // leaves the composition.
    var isCloseDialogVisible by remember { mutableStateOf(false) }

    VelvoNexTheme {
        // Resolved outside the effect because stringResource is composable and cannot be called
        // inside LaunchedEffect's coroutine.
        val connectionFailedDescription = stringResource(
            R.string.homegrid_wifi_settings_failure_connecting_description
        )
        // Shows the failure text once for each new error, then clears the error through
        // onCloseWifiError. If clearing makes the key null, the effect relaunches but does nothing
        // because of the null check.
        LaunchedEffect(errorConnectToWifi) {
            if (errorConnectToWifi != null) {
                onShowSnackbar(connectionFailedDescription)
                onCloseWifiError()
            }
        }

        // Asks before closing the whole flow. Only the confirm button calls onClose; cancel and
        // dismissing outside the dialog just hide it.
        if (isCloseDialogVisible) {
            AlertDialog(
                onDismissRequest = { isCloseDialogVisible = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            isCloseDialogVisible = false
                            onClose()
                        }
                    ) {
                        Text(stringResource(R.string.close))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { isCloseDialogVisible = false }) {
                        Text(stringResource(R.string.cancel))
                    }
                }
            )
        }

        Column(modifier) {
            // The arrow runs the same step logic as BackHandler, while the close icon only opens
            // the confirmation dialog.
            TopAppBar(
                title = { Text(stringResource(R.string.wifi)) },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            dispatchStepAction(
                                setupStep,
                                resetStateToWifiSelection,
                                onBack,
                                isKeyboardShowing,
                                keyboardController,
                                focusManager
                            )
                        }
                    ) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { isCloseDialogVisible = true }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            )

            // Weighted 1f, so the content fills the height below the top bar. The troubleshoot
            // retry is wired to closeError, and onDone hides the keyboard and clears focus.
            HomegridConnectionWifiScreenContent(
                setupStep = setupStep,
                actionConnectToDevice = actionConnectToDevice,
                actionConnectWifi = actionConnectWifi,
                wifiPassword = wifiPassword,
                networkConfiguration = networkConfiguration,
                isMainActionLoading = isMainActionLoading,
                isConnectEnabled = isConnectEnabled,
                isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
                onSelectNetwork = onSelectNetwork,
                onPasswordChange = onPasswordChange,
                onRetry = closeError,
                onCableConnectionClick = onCableConnectionClick,
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Lays out the step body above a bottom button area. The inner column has weight 1f and takes all
 * remaining height, which keeps the buttons pinned to the bottom.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun HomegridConnectionWifiScreenContent(
    setupStep: Step,
    actionConnectToDevice: Action<Unit>,
    actionConnectWifi: Action<Unit>,
    wifiPassword: String,
    networkConfiguration: NetworkConfigurationState,
    isMainActionLoading: Boolean,
    isConnectEnabled: Boolean,
    isLoadingWifiListTakingLong: Boolean,
    onSelectNetwork: (WifiNetwork) -> Unit,
    onPasswordChange: (String) -> Unit,
    onRetry: () -> Unit,
    onCableConnectionClick: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding is spacing.l minus sectionOffset. Example: if spacing.l were 16.dp, the
    // bottom padding would be 16 − 6 = 10.dp, while start and end stay 16.dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = VelvoNexTheme.spacing.l,
                end = VelvoNexTheme.spacing.l,
                bottom = VelvoNexTheme.spacing.l - sectionOffset
            )
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The current-network card is hidden only on the password step. It animates in and out
            // over 400 ms, combining a fade with a height change.
            AnimatedVisibility(
                visible = setupStep !is Step.Connect,
                enter = fadeIn(tween(400)) + expandVertically(
                    tween(400)
                ),
                exit = fadeOut(tween(400)) + shrinkVertically(
                    tween(400)
                ),
            ) {
                CurrentNetwork(
                    state = networkConfiguration,
                    modifier = Modifier
                )
            }

            // Fades between step bodies over 400 ms. The lambda uses its own step parameter rather
            // than setupStep, so the outgoing body keeps drawing its old step during the fade.
            Crossfade(
                targetState = setupStep,
                modifier = Modifier.fillMaxWidth(),
                animationSpec = tween(400),
                label = "Wifi Setup Crossfade",
            ) { step ->
                when (step) {
                    Step.Loading -> Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                        // Extra hint under the spinner, shown once the view model reports that
                        // loading the list is slow.
                        if (isLoadingWifiListTakingLong) {
                            Text(stringResource(R.string.homegrid_wifi_settings_loading_taking_long))
                        }
                    }

                    is Step.SelectWifi -> Column(modifier = Modifier.fillMaxWidth()) {
                        // Each network is one clickable row that shows only its name. The click
                        // hands the WifiNetwork to onSelectNetwork, and moving to the Connect step
                        // is left to the view model.
                        step.networks.list.forEach { network ->
                            Text(
                                text = network.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onSelectNetwork(network) }
                            )
                        }
                    }

                    is Step.Connect -> TextField(
                        value = wifiPassword,
                        onValueChange = onPasswordChange,
                        modifier = Modifier.fillMaxWidth(),
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onDone() })
                    )

                    is Step.Error,
                    Step.NoNetworks -> Unit
                }
            }
        }

        // Fixed gap between the step body and the button area.
        Spacer(Modifier.height(14.dp))

        // showConnecting is true only when the state is Offline, which offers the cable button.
        // Troubleshoot first clears the device error through onRetry and then runs the device
        // connection again. Connect hides the keyboard before starting the Wi-Fi connection.
        ActionButtons(
            showConnecting = networkConfiguration == NetworkConfigurationState.Offline,
            step = setupStep,
            isLoading = isMainActionLoading,
            enabled = isConnectEnabled,
            onErrorClick = {
                onRetry()
                actionConnectToDevice.invoke()
            },
            onConnectClick = {
                onDone()
                actionConnectWifi.invoke()
            },
            onCableClick = onCableConnectionClick
        )
    }
}

/**
 * Picks the bottom buttons from the step and the connection state. It has two independent animated
 * slots: the cable button, and a main button whose kind depends on the step.
 */
@Composable
fun ActionButtons(
    showConnecting: Boolean,
    step: Step,
    isLoading: Boolean,
    enabled: Boolean,
    onErrorClick: () -> Unit,
    onConnectClick: () -> Unit,
    onCableClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding is xl minus l. Added to the parent column's l padding, this gives the
    // buttons an inset of xl in total.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = VelvoNexTheme.spacing.xl.minus(
                    VelvoNexTheme.spacing.l
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Visible only when offline and not on the password step. For example, Offline with
        // Step.SelectWifi shows the cable button, and Offline with Step.Connect hides it.
        AnimatedVisibility(
            visible = showConnecting.and(step !is Step.Connect),
            enter = fadeIn(
                tween(400)
            ).plus(
                expandVertically(tween(400))
            ),
            exit = fadeOut(
                tween(400)
            ).plus(
                shrinkVertically(tween(400), shrinkTowards = Alignment.Bottom)
            )
        ) {
            Button(
                onClick = onCableClick,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.homegrid_connect_cable_button))
            }
        }

        // Loading and SelectWifi are the only steps that get no main button.
        val isErrorOrConnectOrNoNetworkStep = step is Step.Connect ||
                step is Step.Error ||
                step == Step.NoNetworks
        AnimatedVisibility(
            visible = isErrorOrConnectOrNoNetworkStep,
            enter = fadeIn(
                tween(400)
            ).plus(
                expandVertically(
                    tween(400)
                )
            ),
            exit = fadeOut(
                tween(400)
            ).plus(
                shrinkVertically(tween(400), shrinkTowards = Alignment.Bottom)
            )
        ) {
            // The branch is chosen inside the slot. SelectWifi and Loading draw nothing and are
            // reached only while the slot is animating out after the step changed.
            when (step) {
                is Step.Connect -> {
                    // Disabled while loading as well as when enabled is false, so a second tap
                    // cannot start another connection while one is still running.
                    Button(
                        onClick = onConnectClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = enabled && !isLoading
                    ) {
                        // The spinner takes the place of the label inside the button instead of
                        // appearing beside it.
                        if (isLoading) {
                            CircularProgressIndicator()
                        } else {
                            Text(stringResource(R.string.homegrid_wifi_settings_connect_button))
                        }
                    }
                }

                is Step.Error,
                Step.NoNetworks -> {
                    // Error and NoNetworks share one troubleshoot button wired to onErrorClick.
                    Button(
                        onClick = onErrorClick,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(stringResource(R.string.homegrid_wifi_settings_troubleshoot_button))
                    }
                }

                is Step.SelectWifi,
                Step.Loading -> Unit
            }
        }
    }
}

/**
 * Shows the current network as a rounded card, with the name on the left and an icon on the right
 * chosen from the state.
 */
@Composable
fun CurrentNetwork(
    state: NetworkConfigurationState,
    modifier: Modifier,
) {
    // The placeholder comes before the background and padding, so the shimmer covers the whole
    // card while the state is Loading and the name is still empty.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .placeholder(
                visible = state == NetworkConfigurationState.Loading,
                highlight = PlaceholderHighlight.shimmer()
            )
            .wrapContentHeight()
            .background(
                color = VelvoNexTheme.colors.surfaceCard,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                vertical = 8.dp,
                horizontal = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A long name stays on one line and is scrolled by the marquee, which repeats
        // Int.MAX_VALUE times and so in practice never stops.
        Text(
            text = state.name,
            modifier = Modifier
                .weight(weight = 1f)
                .basicMarquee(
                    iterations = Int.MAX_VALUE
                ),
            color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.body
        )

        Spacer(Modifier.width(8.dp))

        // Loading shows no icon and Offline shows WifiIcon with a null strength. Online picks by
        // configuration: nothing for Bridge or Unspecified, EthernetIcon for Ethernet, and
        // WifiIcon with the configuration's signalStrength for Wifi.
        when (state) {
            NetworkConfigurationState.Loading -> Unit
            NetworkConfigurationState.Offline -> WifiIcon(null)
            is NetworkConfigurationState.Online -> when (val configuration = state.networkConfiguration) {
                NetworkConfiguration.Bridge,
                NetworkConfiguration.Unspecified -> Unit
                NetworkConfiguration.Ethernet -> EthernetIcon()
                is NetworkConfiguration.Wifi -> WifiIcon(configuration.signalStrength)
            }
        }
    }
}

// Display name of the current network configuration
private val NetworkConfigurationState.name: String
    /**
     * A composable getter so it can read string resources. Loading yields an empty string, which
     * the placeholder shimmer covers. A Wifi configuration with a null ssid falls back to the same
     * resource as Unspecified.
     */
    @Composable get() = when (this) {
        NetworkConfigurationState.Loading -> ""
        NetworkConfigurationState.Offline -> stringResource(2131952617)
        is NetworkConfigurationState.Online -> when (val configuration = networkConfiguration) {
            NetworkConfiguration.Bridge -> stringResource(2131952231)
            NetworkConfiguration.Ethernet -> stringResource(2131952232)
            NetworkConfiguration.Unspecified -> stringResource(2131952233)
            is NetworkConfiguration.Wifi -> configuration.ssid ?: stringResource(2131952233)
        }
    }

/**
 * Four sample networks. The list in Step.SelectWifi draws only name, so isSecure and signal do not
 * change what that list shows.
 */
private val sampleWifiNetworks = listOf(
    WifiNetwork(
        name = "My Strong wifi",
        isSecure = true,
        signal = 0
    ),
    WifiNetwork(
        name = "My average strength wifi",
        isSecure = true,
        signal = -65
    ),
    WifiNetwork(
        name = "My weak wifi with very long title, really very long",
        isSecure = true,
        signal = -70
    ),
    WifiNetwork(
        name = "Unprotected neighbour's wifi",
        isSecure = false,
        signal = -65
    )
)

/**
 * Offline state: in CurrentNetwork it yields WifiIcon(null), and in the content it makes
 * showConnecting true.
 */
private val previewOfflineState = NetworkConfigurationState.Offline

/**
 * Online Wifi state: CurrentNetwork would show its long ssid as the marquee-scrolled name, with
 * WifiIcon(70) beside it.
 */
private val previewOnlineState =
    NetworkConfigurationState.Online(
        networkConfiguration =
        NetworkConfiguration.Wifi(
            ssid = "This is a very very very long wifi name would not normally exist",
            signalStrength = 70
        )
    )
