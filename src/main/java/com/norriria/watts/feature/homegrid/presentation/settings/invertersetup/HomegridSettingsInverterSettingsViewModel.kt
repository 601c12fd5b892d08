/*
 * Supplies the inverter settings steps for the shared base view model in settings mode. initialize
 * stores the location, the device and the inverter information that was already loaded, then
 * triggers the fetch action. That action returns those settings and inverter types without making
 * a request. Auto scan, saving an auto-discovered inverter and saving a manual inverter each call
 * their use case with the stored location and device. The manual save also reads the type, IP
 * address and port held by the base class.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.invertersetup

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.BaseHomegridInverterViewModel
import javax.inject.Inject

class HomegridSettingsInverterSettingsViewModel @Inject constructor(
    private val autoDiscoverInverterUseCase: HomegridAutoDiscoverInverterSettingsUseCase,
    private val saveManuallyEnteredInverterSettingsUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase
) : BaseHomegridInverterViewModel() {

    /**
     * These are set only by initialize. An action run before it throws
     * UninitializedPropertyAccessException when it reads them.
     */
    private lateinit var locationId: String
    private lateinit var deviceId: String
    private lateinit var inverterInformation: AllHomegridSettings.InverterInformation

    fun initialize(locationId: String, deviceId: String, inverterInformation: AllHomegridSettings.InverterInformation) {
        this.locationId = locationId
        this.deviceId = deviceId
        this.inverterInformation = inverterInformation
        // Fetching here fills the screen from the handed-over information as soon as the IDs are
        // known.
        actionFetchInverterSettings()
    }

    override val actionSaveAutoDiscoveredInverter: Action<Unit> = Action(
        scope = viewModelScope,
        block = { handler(::saveAutoDiscoveredInverter) }
    )

    override val actionSaveManualInverter: Action<Unit> = Action(
        scope = viewModelScope,
        block = { handler(::saveManualInverter) }
    )

    override val actionAutoScan: Action<InverterSettings> = Action(
        scope = viewModelScope,
        block = { handler(::autoScan) }
    )

    override val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>> = Action(
        scope = viewModelScope,
        block = { handler(::fetchInverterSettings) }
    )

    private suspend fun saveAutoDiscoveredInverter(): Result<Unit> =
        saveAutoDiscoveredInverterUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    /**
     * Each requireNotNull throws IllegalArgumentException if the type, IP address or port has not
     * been set yet. For the type, its inner value is what gets sent.
     */
    private suspend fun saveManualInverter(): Result<Unit> =
        saveManuallyEnteredInverterSettingsUseCase(
            locationId = locationId,
            deviceId = deviceId,
            inverterType = requireNotNull(inverterType.value).value,
            ipAddress = requireNotNull(inverterIpAddress.value),
            port = requireNotNull(inverterPort.value)
        )

    /**
     * Discovery runs for the stored location and device, and the settings it finds become the
     * action's result.
     */
    private suspend fun autoScan(): Result<InverterSettings> =
        autoDiscoverInverterUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    // The settings come from the inverter information handed over on initialization
    private fun fetchInverterSettings(): Result<Pair<InverterSettings, List<InverterType>>> =
        Result.Success(inverterInformation.inverterSettings to inverterInformation.inverterTypes)
}
