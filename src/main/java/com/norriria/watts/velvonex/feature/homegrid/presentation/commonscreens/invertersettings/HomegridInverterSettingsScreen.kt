package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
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
 * The keyboard controller defaults to the composition's current one and may be null. It is only
 * passed on to the content.
 */
@Composable
internal fun HomegridInverterSettingsScreen(
    uiState: HomegridInverterSetupUiState,
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType>,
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
    // System back goes to the same onBack the top bar receives.
    BackHandler(onBack = { onBack() })
    // The top bar and the content's nested scroll share this scroll behaviour, so scrolling the
    // content collapses the bar.
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    VelvoNexScaffold(
        modifier = modifier.conditional(
            condition = uiState.screenState == HomegridInverterSetupUiState.ScreenState.ManualEntry || uiState.screenState == HomegridInverterSetupUiState.ScreenState.BatteryTest,
            ifTrue = { nestedScroll(scrollBehaviour.nestedScrollConnection) }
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
            modifier = modifier.padding(innerPadding)
        )
    }
}
