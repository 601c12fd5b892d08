/*
 * Holds the location id, device id and inverter information in state flows that initialize fills,
 * and builds each inverter action from them. The save, auto-scan and battery-test flows combine
 * the two ids once both are non-blank. They keep only the first use-case flow with take(1) and
 * collect it through flattenConcat. The fetch action emits the stored settings and inverter types.
 * Call order matters: initialize resets every action and input, stores the values and only then
 * starts the fetch.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup

import com.norriria.watts.velvonex.interactions.requireSuccess
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.PerformsBatteryTest
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.PerformsBatteryTestImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

class HomegridSettingsInverterSettingsViewModel @Inject constructor(
    private val autoDiscoverInverterUseCase: HomegridAutoDiscoverInverterSettingsUseCase,
    private val saveManuallyEnteredInverterSettingsUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase,
    startBatteryTestUseCase: HomegridBatteryTestUseCase
) :
    BaseHomegridInverterViewModel(),
    PerformsBatteryTest by PerformsBatteryTestImpl() {

    /**
     * These start blank or null. The action flows filter these values out, so an action run before
     * initialize waits for real ids and never calls a use case with empty ones.
     */
    private val locationId = MutableStateFlow("")
    private val deviceId = MutableStateFlow("")
    private val inverterInformation = MutableStateFlow<AllHomegridSettings.InverterInformation?>(null)

    override val actionSaveAutoDiscoveredInverter: Action<Unit> =
        Action(viewModelScope) {
            // combine passes both ids to invokeAsFlow, which gives a flow. take(1) keeps only the
            // first such flow, so a later id change does not start a second save, and
            // flattenConcat collects it.
            handler(
                combine(
                    locationId.filter { it.isNotBlank() },
                    deviceId.filter { it.isNotBlank() },
                    saveAutoDiscoveredInverterUseCase::invokeAsFlow
                ).take(1).flattenConcat()
            )
        }

    /**
     * The lambda runs only once all five flows have a value. catch sits before flattenConcat, so
     * it turns exceptions from the inputs or from building the save flow into the
     * missing-or-invalid-data exception. Errors raised while the save flow itself is collected
     * come after catch and keep their own type.
     */
    override val actionSaveManualInverter: Action<Unit> =
        Action(viewModelScope) {
            // A missing or invalid type, address or port fails the save. The null type set by
            // resetScreenState never reaches the use case.
            handler(
                combine(
                    locationId.filter { it.isNotBlank() },
                    deviceId.filter { it.isNotBlank() },
                    inverterIpAddress.requireSuccess(),
                    inverterType.requireSuccess(),
                    inverterPort.requireSuccess()
                ) { locationId, deviceId, ipAddress, type, port ->
                    saveManuallyEnteredInverterSettingsUseCase.invokeAsFlow(locationId, deviceId, type.value, ipAddress, port)
                }.catch { throw HomegridSetupSaveInverterMissingOrInvalidDataException() }.take(1).flattenConcat()
            )
        }

    /**
     * Works the same way as the auto-discovered save but runs the discovery use case, so the
     * action's result is the InverterSettings it emits.
     */
    override val actionAutoScan: Action<InverterSettings> =
        Action(viewModelScope) {
            handler(
                combine(
                    locationId.filter { it.isNotBlank() },
                    deviceId.filter { it.isNotBlank() },
                    autoDiscoverInverterUseCase::invokeAsFlow
                ).take(1).flattenConcat()
            )
        }

    /**
     * Emits one pair: the stored inverter settings and the list of types, taken from the first
     * non-null inverter information. resetScreenState leaves inverterInformation untouched, so a
     * fetch reuses the last value until initialize replaces it.
     */
    override val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>> =
        Action(viewModelScope) {
            handler(inverterInformation.filterNotNull().take(1).map { it.inverterSettings to it.inverterTypes })
        }

    /**
     * Built on first read. It receives both save actions and a battery-test flow that starts once,
     * with the first non-blank id pair.
     */
    override val _batteryTestUiState: Flow<BatteryTestUiState> by lazy {
        getBatteryTestUi(
            actionSaveManualInverter,
            actionSaveAutoDiscoveredInverter,
            combine(
                locationId.filter { it.isNotBlank() },
                deviceId.filter { it.isNotBlank() },
                startBatteryTestUseCase::invoke
            ).take(1).flattenConcat()
        )
    }

    /**
     * Because the information is stored before the fetch is called, the fetch's filterNotNull
     * finds a value at once instead of waiting.
     */
    fun initialize(
        locationId: String,
        deviceId: String,
        inverterInformation: AllHomegridSettings.InverterInformation
    ) {
        resetScreenState() // Clear any old state before initializing new one

        this.locationId.update { locationId }
        this.deviceId.update { deviceId }
        this.inverterInformation.update { inverterInformation }

        actionFetchInverterSettings()
    }

    /**
     * Resets all five actions, including actionRetry, and clears the three inputs. The ids and the
     * inverter information keep their current values.
     */
    fun resetScreenState() {
        actionFetchInverterSettings.reset()
        actionAutoScan.reset()
        actionSaveManualInverter.reset()
        actionSaveAutoDiscoveredInverter.reset()
        actionRetry.reset()

        inverterPort("")
        inverterIpAddress("")
        // The type is cleared to null, while address and port are cleared to empty strings.
        inverterType(null)
    }
}
