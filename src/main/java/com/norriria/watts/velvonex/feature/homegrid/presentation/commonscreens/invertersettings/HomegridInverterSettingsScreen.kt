/*
 * Renders the inverter settings step of homegrid setup as a scaffold whose collapsing top bar and
 * body are driven by the given HomegridInverterSetupUiState. The entry composable passes inputs,
 * actions and callbacks straight through to the top bar and the body, and keeps no state of its
 * own apart from the scroll behaviour. The body picks one content per screenState, and a non-null
 * generalError adds an error dialog over it. Only in the battery test state are the input flows
 * collected here, to show the chosen inverter type, address and port.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexErrorDialog
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.AutoDiscoveredInverterFoundContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.FailedInitialRetrievalInfo
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterSetupContent
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

/**
 * Stateless entry point: every value shown comes from uiState or the three input states, and every
 * user event goes out through the callbacks and actions. The keyboard controller defaults to the
 * composition local and may be null; it is handed on only to the manual entry content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomegridInverterSettingsScreen(
    uiState: HomegridInverterSetupUiState,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType?>,
    actionSaveAutoDiscoveredInverter: Action<Unit>,
    actionSaveManualInverter: Action<Unit>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onInverterSettingsSaved: () -> Unit,
    onAutoScanClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    retryBatteryTestAction: Action<*>,
    modifier: Modifier = Modifier,
    isInverterAutoDiscoveryEnabled: Boolean = true,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
) {
    // System back runs the same onBack as the top bar's navigation icon.
    BackHandler(onBack = { onBack() })
    // One scroll behaviour is shared by the top bar and the nestedScroll modifier below, and both
    // must use the same instance for scrolled content to collapse the bar.
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The nested scroll connection is attached only in ManualEntry and BatteryTest, so in the
    // loading, auto discovered and failed retrieval states scrolling the body does not collapse
    // the bar.
    VelvoNexScaffold(
        modifier = modifier.conditional(
            condition = uiState.screenState == HomegridInverterSetupUiState.ScreenState.ManualEntry || uiState.screenState == HomegridInverterSetupUiState.ScreenState.BatteryTest,
            modifier = Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection)
        ),
        topBar = {
            HomegridInverterSettingsTopAppBar(
                uiState = uiState,
                scrollBehaviour = scrollBehaviour,
                isInverterAutoDiscoveryEnabled = isInverterAutoDiscoveryEnabled,
                onBack = onBack,
                onClose = onClose,
            )
        }
    ) { innerPadding ->
        InverterSettingsContent(
            uiState = uiState,
            onAutoScanClick = onAutoScanClick,
            onErrorDismiss = onErrorDismiss,
            onRetryClick = onRetryClick,
            retryBatteryTestAction = retryBatteryTestAction,
            ipAddressInput = ipAddressInput,
            portInput = portInput,
            inverterTypeInput = inverterTypeInput,
            actionSaveAutoDiscoveredInverter = actionSaveAutoDiscoveredInverter,
            actionSaveManualInverter = actionSaveManualInverter,
            softwareKeyboardController = softwareKeyboardController,
            onInverterSettingsSaved = onInverterSettingsSaved,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

/** The close action is offered only where auto discovery is. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
@Composable
private fun HomegridInverterSettingsTopAppBar(
    uiState: HomegridInverterSetupUiState,
    scrollBehaviour: TopAppBarScrollBehavior,
    isInverterAutoDiscoveryEnabled: Boolean,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // Title, header and subtitle are fixed string resources, navigation always goes to onBack, and
    // scrollBehavior is the instance shared with the scaffold.
    HomegridCollapsingTopAppBar(
        title = stringResource(R.string.inverter_settings_heading),
        header = stringResource(R.string.homegrid_onboarding_title_setup),
        scrollBehavior = scrollBehaviour,
        subtitle = stringResource(R.string.inverter_settings_section_description),
        onNavigationClick = onBack,
        onActionClick = if (isInverterAutoDiscoveryEnabled) onClose else null,
    )
}

/**
 * One content per screen state; a general error shows in a dialog on top of it.
 */
@Composable
private fun InverterSettingsContent(
    uiState: HomegridInverterSetupUiState,
    onAutoScanClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onRetryClick: () -> Unit,
    retryBatteryTestAction: Action<*>,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType?>,
    actionSaveAutoDiscoveredInverter: Action<Unit>,
    actionSaveManualInverter: Action<Unit>,
    softwareKeyboardController: SoftwareKeyboardController?,
    onInverterSettingsSaved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Copied to a local so that the null check lets it be passed as non-null to
    // homegridErrorMessage.
    val generalError = uiState.generalError
    if (generalError != null) {
        // Shown alongside the state content, not instead of it, for as long as generalError stays
        // non-null.
        VelvoNexErrorDialog(errorMessage = homegridErrorMessage(generalError), onDismissClicked = onErrorDismiss)
    }
    // The subject is bound to screenState so the FailedInitialRetrieval branch can read its error
    // after the is-check.
    when (val screenState = uiState.screenState) {
        // While the inverter loads, a centered spinner fills the padded body.
        HomegridInverterSetupUiState.ScreenState.LoadingInverter -> Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }

        // For an auto discovered inverter the placeholder is always off, save enablement and
        // progress come from uiState, and continue runs actionSaveAutoDiscoveredInverter.
        HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound -> AutoDiscoveredInverterFoundContent(
            ipAddressInput = ipAddressInput,
            portInput = portInput,
            inverterTypeInput = inverterTypeInput,
            isPlaceholderVisible = false,
            onContinueClick = actionSaveAutoDiscoveredInverter,
            enabled = uiState.saveButtonEnabled,
            isLoading = uiState.isLoadingSaving,
            modifier = modifier,
        )

        // Manual entry also needs the inverter type list, separate enable flags for connect and
        // auto scan, and the keyboard controller.
        HomegridInverterSetupUiState.ScreenState.ManualEntry -> ManualInverterSetupContent(
            ipAddressInput = ipAddressInput,
            portInput = portInput,
            inverterTypeInput = inverterTypeInput,
            onAutoScanClick = onAutoScanClick,
            onConnectManuallyClick = actionSaveManualInverter,
            isLoading = uiState.isLoadingSaving,
            inverterTypes = uiState.inverterTypes,
            isConnectEnabled = uiState.saveButtonEnabled,
            isAutoScanEnabled = uiState.autoScanButtonEnabled,
            modifier = modifier,
            keyboardController = softwareKeyboardController,
        )

        is HomegridInverterSetupUiState.ScreenState.FailedInitialRetrieval -> FailedInitialRetrievalInfo(
            error = screenState.error,
            onRetryClick = onRetryClick,
            modifier = modifier,
        )

        // The battery test only displays the entered connection details, so their raw values are
        // collected here instead of passing the input states down.
        HomegridInverterSetupUiState.ScreenState.BatteryTest -> {
            // Collection follows the lifecycle, and the initial values apply until a flow first
            // emits. An unset type (null) therefore reaches BatteryTestContent as an empty string,
            // and address and port also start as empty strings.
            val inverterType by inverterTypeInput.rawValue.collectAsStateWithLifecycle(initialValue = null)
            val ipAddress by ipAddressInput.rawValue.collectAsStateWithLifecycle(initialValue = "")
            val port by portInput.rawValue.collectAsStateWithLifecycle(initialValue = "")
            // Continue calls onInverterSettingsSaved directly, while retry goes through
            // retryBatteryTestAction.
            BatteryTestContent(
                batteryTestUiState = uiState.batteryTestUiState,
                inverterType = inverterType?.value ?: "",
                ipAddress = ipAddress,
                port = port,
                retryBatteryTestAction = retryBatteryTestAction,
                onContinueClick = onInverterSettingsSaved,
                modifier = modifier,
            )
        }
    }
}
