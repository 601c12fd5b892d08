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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class HomegridSettingsInverterSettingsViewModel @Inject constructor(
    private val autoDiscoverInverterUseCase: HomegridAutoDiscoverInverterSettingsUseCase,
    private val saveManuallyEnteredInverterSettingsUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase
) : BaseHomegridInverterViewModel() {

    /**
     * Every action reads these fields. Running one before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String
    private lateinit var deviceId: String
    private lateinit var inverterInformation: AllHomegridSettings.InverterInformation

    /**
     * The fields must be set before the fetch is triggered, because the fetch reads
     * inverterInformation. Calling this again overwrites them and fetches again.
     */
    fun initialize(locationId: String, deviceId: String, inverterInformation: AllHomegridSettings.InverterInformation) {
        this.locationId = locationId
        this.deviceId = deviceId
        this.inverterInformation = inverterInformation
        actionFetchInverterSettings()
    }

    override val actionSaveAutoDiscoveredInverter: Action<Unit> = Action(
        exceptionSource = viewModelScope,
        operation = ::saveAutoDiscoveredInverter
    )

    override val actionSaveManualInverter: Action<Unit> = Action(
        exceptionSource = viewModelScope,
        operation = ::saveManualInverter
    )

    override val actionAutoScan: Action<InverterSettings> = Action(
        exceptionSource = viewModelScope,
        operation = ::autoScan
    )

    /**
     * Built during construction, before the screen calls initialize. The operation reads the
     * fields only when it runs.
     */
    override val actionFetchInverterSettings: Action<Pair<InverterSettings, List<InverterType>>> = Action(
        exceptionSource = viewModelScope,
        operation = ::fetchInverterSettings
    )

    private fun saveAutoDiscoveredInverter(): Flow<Result<Unit>> =
        saveAutoDiscoveredInverterUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    private fun saveManualInverter(): Flow<Result<Unit>> =
        saveManuallyEnteredInverterSettingsUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    private fun autoScan(): Flow<Result<InverterSettings>> =
        autoDiscoverInverterUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    // The settings come from the inverter information handed over on initialization
    private fun fetchInverterSettings(): Flow<Result<Pair<InverterSettings, List<InverterType>>>> =
        flowOf(Result.Success(inverterInformation.inverterSettings to inverterInformation.inverterTypes))
}
