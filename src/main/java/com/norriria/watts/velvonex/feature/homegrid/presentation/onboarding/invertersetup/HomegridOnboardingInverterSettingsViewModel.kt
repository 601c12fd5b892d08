/*
 * Drives the onboarding inverter settings screen for one serial number read from navigation state.
 * Fetching settings, auto-scanning and saving manual or auto-discovered settings are each an
 * Action on viewModelScope. Each handler calls one use case with that serial number. The battery
 * test state is built lazily from both save actions and the battery test use case, so it is only
 * created after construction has finished.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.flow.take
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.PerformsBatteryTest
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.PerformsBatteryTestImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * inverterIpAddress, inverterPort and inverterType are inherited members that this class reads but
 * does not declare.
 */
class HomegridOnboardingInverterSettingsViewModel @Inject constructor(
    private val getInverterSettingsUseCase: HomegridGetInverterSettingsUseCase,
    private val autoDiscoverInverterSettingsUseCase: HomegridAutoDiscoverInverterSettingsUseCase,
    private val saveManuallyEnteredInverterSettingsUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase,
    startBatteryTestUseCase: HomegridBatteryTestUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
): BaseHomegridInverterViewModel(), PerformsBatteryTest by PerformsBatteryTestImpl() {
    /**
     * Declared before the actions, as every handler reads serialNo.
     */
    val serialNo: SerialNumber = HomegridOnboardingInverterNavArgs(savedStateHandle, stringDecoder).serialNo
    override val actionSaveManualInverter: Action<Unit> =
        Action(viewModelScope) {
            // take(1) limits each input flow to its first value, so a single save uses one
            // snapshot of address, port and type. The type goes to the use case as its value field
            // and the serial number as its raw value.
            handler(
                inverterIpAddress.onlySuccess().take(1),
                inverterPort.onlySuccess().take(1),
                inverterType.onlySuccess().take(1)
            ) { ipAddress, port, type ->
                saveManuallyEnteredInverterSettingsUseCase(serialNo.value, type.value, ipAddress, port)
            }
        }
    override val actionAutoScan: Action<InverterSettings> =
        Action(viewModelScope) {
            // Passes the SerialNumber wrapper itself, unlike the two save use cases, which take
            // serialNo.value.
            handler { autoDiscoverInverterSettingsUseCase(serialNo) }
        }

    // Fetched by the screen once it collects the state: the action keeps no result for a later collector
    override val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>> =
        Action(viewModelScope) {
            handler { getInverterSettingsUseCase(serialNo) }
        }
    override val actionSaveAutoDiscoveredInverter: Action<Unit> =
        Action(viewModelScope) {
            // No settings are passed here; the use case receives only the raw serial number.
            handler { saveAutoDiscoveredInverterUseCase(serialNo.value) }
        }
    /**
     * by lazy defers building until the first read, so startBatteryTestUseCase is invoked at that
     * point rather than in the constructor, and the lambda keeps that constructor parameter.
     */
    override val _batteryTestUiState: Flow<BatteryTestUiState> by lazy {
        getBatteryTestUi(
            actionSaveManualInverter,
            actionSaveAutoDiscoveredInverter,
            startBatteryTestUseCase(serialNo)
        )
    }
}
