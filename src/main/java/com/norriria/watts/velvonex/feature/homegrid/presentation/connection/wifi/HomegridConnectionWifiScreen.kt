/*
 * Shows the Wi-Fi step of adding a homegrid device: the screen collects the view model's flows
 * into Compose state and hands them, along with the view model's actions and setters, to a
 * stateless layout. The layout owns back handling and turns Wi-Fi connect errors into snackbars.
 * The content crossfades between setup steps above a fixed bottom area. That bottom area holds the
 * device id row and one action button, whose label, colors, enabled state, visibility and click
 * target all depend on the current Step.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.keyboardAsState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.WifiSettingsContent

@Composable
fun HomegridConnectionWifiScreen(
    viewModel: HomegridConnectionWifiViewModel,
    deviceId: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    onConnected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Flows given an initialValue start from it, so the screen renders Step.Loading and no error
    // until the view model's first emission.
    val setupStep by viewModel.setupStep.collectAsStateWithLifecycle(initialValue = Step.Loading)
    val errorConnectToWifi by viewModel.errorConnectToWifi.collectAsStateWithLifecycle(initialValue = null)
    val isConnectEnabled by viewModel.isConnectEnabled.collectAsStateWithLifecycle()
    val isMainActionLoading by viewModel.isMainActionLoading.collectAsStateWithLifecycle()
    val isLoadingWifiListTakingLong by viewModel.isLoadingWifiListTakingLong.collectAsStateWithLifecycle(
        initialValue = false
    )
    val wifiPassword by viewModel.wifiPassword.collectAsStateWithLifecycle()
    // Starts as null, so the effect below sees no result until the first connect attempt emits.
    val actionConnectWifi by viewModel.actionConnectWifi.collectAsStateWithLifecycle(null)
    // The effect is keyed on the collected value, so onConnected runs once for each new Success
    // value; re-emitting an equal value does not restart it.
    LaunchedEffect(actionConnectWifi) {
        if (actionConnectWifi is Result.Success<*>) {
            onConnected()
        }
    }
    // The actions are passed as objects rather than collected values, so lower composables can
    // invoke them directly from button clicks.
    HomegridConnectionWifiScreenLayout(
        step = setupStep,
        deviceId = deviceId,
        actionConnectToDevice = viewModel.actionConnectToDevice,
        actionConnectWifi = viewModel.actionConnectWifi,
        wifiPassword = wifiPassword,
        isMainActionLoading = isMainActionLoading,
        isConnectEnabled = isConnectEnabled,
        isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
        connectWifiError = errorConnectToWifi,
        onSetNetwork = viewModel::setNetwork,
        onUpdatePassword = viewModel::updatePassword,
        clearErrorConnectToWifi = viewModel.errorConnectToWifi::clear,
        onBack = onBack,
        onClose = onClose,
        resetStateToWifiSelection = viewModel::resetStateToWifiSelection,
        clearErrorConnectToDevice = viewModel.errorConnectToDevice::clear,
        onShowSnackbar = onShowSnackbar,
        modifier = modifier
    )
}

@Composable
private fun HomegridConnectionWifiScreenLayout(
    step: Step,
    deviceId: String,
    actionConnectToDevice: Action<*>,
    actionConnectWifi: Action<*>,
    wifiPassword: String,
    isMainActionLoading: Boolean,
    isConnectEnabled: Boolean,
    isLoadingWifiListTakingLong: Boolean,
    connectWifiError: Throwable?,
    onSetNetwork: (WifiNetwork) -> Unit,
    onUpdatePassword: (String) -> Unit,
    clearErrorConnectToWifi: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    resetStateToWifiSelection: () -> Unit,
    clearErrorConnectToDevice: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    focusManager: FocusManager = LocalFocusManager.current
) {
    // Read when back is pressed, so the decision uses the keyboard state at the moment of the
    // press.
    val isKeyboardOpen by keyboardAsState()

    // An open keyboard is closed first; otherwise the connect step returns to the wifi list
    // and every other step leaves the screen.
    fun onBackPressed() {
        if (isKeyboardOpen) {
            keyboardController?.hide()
            focusManager.clearFocus()
            // Returning here makes a single back press only dismiss the keyboard; the step is left
            // unchanged until a second press.
            return
        }
        when (step) {
            is Step.Connect -> resetStateToWifiSelection()
            is Step.Error -> onBack()
            Step.Loading -> onBack()
            Step.NoNetworks -> onBack()
            is Step.SelectWifi -> onBack()
        }
    }

    // The handler is always enabled, so system back is always routed through onBackPressed and
    // never pops the screen directly.
    BackHandler(true) {
        onBackPressed()
    }

    val showPermissionsDialog = remember { mutableStateOf(false) }
    VelvoNexTheme {
        // The null guard makes the effect do nothing after the error has been cleared; an error
        // with a null message is still cleared but shows no snackbar.
        LaunchedEffect(connectWifiError) {
            val error = connectWifiError ?: return@LaunchedEffect
            error.message?.let(onShowSnackbar)
            clearErrorConnectToWifi()
        }
        Column(modifier) {
            // The top bar's back does what system back does; its close leaves the flow
            HomegridTopAppBarNavigationButtonsOnly(onNavigationClick = ::onBackPressed, onActionClick = onClose)
            // weight(1f) gives the content all the height left below the top bar.
            HomegridConnectionWifiScreenContent(
                setupStep = step,
                deviceId = deviceId,
                actionConnectToDevice = actionConnectToDevice,
                actionConnectWifi = actionConnectWifi,
                wifiPassword = wifiPassword,
                isMainActionLoading = isMainActionLoading,
                isConnectEnabled = isConnectEnabled,
                isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
                onSelectWifiNetwork = onSetNetwork,
                onUpdateWifiPassword = onUpdatePassword,
                resetConnectToDeviceError = clearErrorConnectToDevice,
                hideDeviceId = false,
                hideKeyboardAndClearFocus = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * hideDeviceId lets a caller drop the device id row; the layout above always passes false, so the
 * row is shown there.
 */
@Composable
internal fun HomegridConnectionWifiScreenContent(
    setupStep: Step,
    deviceId: String,
    actionConnectToDevice: Action<*>,
    actionConnectWifi: Action<*>,
    wifiPassword: String,
    isMainActionLoading: Boolean,
    isConnectEnabled: Boolean,
    isLoadingWifiListTakingLong: Boolean,
    onSelectWifiNetwork: (WifiNetwork) -> Unit,
    onUpdateWifiPassword: (String) -> Unit,
    resetConnectToDeviceError: () -> Unit,
    hideDeviceId: Boolean,
    hideKeyboardAndClearFocus: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = VelvoNexTheme.spacing.l,
                end = VelvoNexTheme.spacing.l,
                bottom = VelvoNexTheme.spacing.l
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This weighted inner column takes up the free space, which keeps the spacer and the
        // action button pinned to the bottom of the outer column.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // Each change of setupStep fades the old and new content over 400 ms. The lambda
            // renders `it`, the step for that slot, so outgoing content keeps drawing its own step
            // during the fade.
            Crossfade(
                targetState = setupStep,
                modifier = Modifier.fillMaxWidth(),
                animationSpec = tween(400),
                label = "Wifi Setup Crossfade"
            ) {
                WifiSettingsContent(
                    step = it,
                    wifiPassword = wifiPassword,
                    isLoadingWifiListTakingLong = isLoadingWifiListTakingLong,
                    onSelectWifiNetwork = onSelectWifiNetwork,
                    onUpdateWifiPassword = onUpdateWifiPassword,
                    hideKeyboardAndClearFocus = hideKeyboardAndClearFocus
                )
            }
        }

        Spacer(modifier = Modifier.height(22.dp))

        // Retrying clears the stored device error before invoking connect-to-device again;
        // connecting hides the keyboard and clears focus before starting the Wi-Fi connect.
        DeviceIdAndActionButton(
            step = setupStep,
            deviceId = deviceId,
            isMainActionLoading = isMainActionLoading,
            isConnectEnabled = isConnectEnabled,
            onErrorClick = {
                resetConnectToDeviceError()
                actionConnectToDevice.invoke()
            },
            onConnectClick = {
                hideKeyboardAndClearFocus()
                actionConnectWifi.invoke()
            },
            hideDeviceId = hideDeviceId
        )
    }
}

@Composable
private fun DeviceIdAndActionButton(
    step: Step,
    deviceId: String,
    isMainActionLoading: Boolean,
    isConnectEnabled: Boolean,
    onErrorClick: () -> Unit,
    onConnectClick: () -> Unit,
    hideDeviceId: Boolean,
    modifier: Modifier = Modifier
) {
    // Only Connect, Error and NoNetworks make the button visible; Loading and SelectWifi fade it
    // to 0 over the same 400 ms as the content crossfade. The button stays in layout either way,
    // so the bottom area keeps its height.
    val alpha by animateFloatAsState(
        targetValue = when (step) {
            is Step.Connect -> 1f
            is Step.Error -> 1f
            Step.NoNetworks -> 1f
            else -> 0f
        },
        animationSpec = tween(400),
        label = "Button alpha animation"
    )
    // The outer content column is already inset by spacing.l, so adding xl − l here puts this
    // block a total of spacing.xl from each screen edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = VelvoNexTheme.spacing.xl - VelvoNexTheme.spacing.l
            )
    ) {
        if (!hideDeviceId) {
            HomegridDeviceIdRow(
                deviceId = deviceId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 5.dp
                    )
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // For Loading and SelectWifi the label is empty and the button is disabled, so the
        // invisible button cannot be tapped.
        VelvoNexButton(
            text = when (step) {
                is Step.Connect -> stringResource(R.string.txt_homegrid_add_grid_wifi_settings_button_text)
                is Step.Error, Step.NoNetworks -> stringResource(R.string.txt_homegrid_add_grid_wifi_settings_button_text_error)
                else -> ""
            },
            onClick = {
                when (step) {
                    is Step.Connect -> onConnectClick()
                    is Step.Error -> onErrorClick()
                    else -> onErrorClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 14.dp
                )
                .graphicsLayer {
                    // Alpha is applied in the graphics layer, so the fade changes only how the
                    // button is drawn, not its size or position.
                    this.alpha = alpha
                },
            enabled = when (step) {
                is Step.Connect -> isConnectEnabled
                is Step.Error, Step.NoNetworks -> true
                else -> false
            },
            loading = isMainActionLoading,
            colors = when (step) {
                is Step.Connect -> VelvoNexButtonDefaults.defaultColors()
                else -> VelvoNexButtonDefaults.invertedColors()
            }
        )
    }
}

/**
 * Four positional sample entries, including one with a very long name and one whose second
 * argument is false.
 */
private val sampleWifiNetworks = listOf(
    WifiNetwork(
        "My Strong wifi",
        true,
        0
    ),
    WifiNetwork(
        "My average strength wifi",
        true,
        -65
    ),
    WifiNetwork(
        "My weak wifi with very long title, really very long",
        true,
        -70
    ),
    WifiNetwork(
        "Unprotected neighbour's wifi",
        false,
        -65
    )
)
