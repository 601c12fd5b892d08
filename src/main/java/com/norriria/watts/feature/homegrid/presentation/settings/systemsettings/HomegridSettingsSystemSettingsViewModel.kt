/*
 * Feeds the shared system-settings view model with settings passed in by the caller instead of
 * fetched ones, and saves edits through the save use case. initialize must be called first. It
 * fills the three late-initialized fields and then triggers the load action, whose handler reads
 * systemSettings, while saveSettings reads locationId and deviceId.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.systemsettings

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import javax.inject.Inject

class HomegridSettingsSystemSettingsViewModel @Inject constructor(
    private val homegridSaveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase
) : BaseHomegridSystemSettingsViewModel() {
    /**
     * Reading any of these before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var locationId: String
    lateinit var deviceId: String
    lateinit var systemSettings: SystemSettings

    fun initialize(locationId: String, deviceId: String, systemSettings: SystemSettings) {
        this.locationId = locationId
        this.deviceId = deviceId
        this.systemSettings = systemSettings
        // Invoked only after the assignments above, because the handler reads systemSettings.
        actionGetSettings.invoke()
    }

    // The settings are handed in by the caller, so loading them just returns what was stored
    override val actionGetSettings: Action<SystemSettings> = Action(viewModelScope) { handler {
        Result.Success(systemSettings)
    } }

    /**
     * Passes the stored ids with the edited values and returns the use case's Result unchanged.
     */
    override suspend fun saveSettings(fuseRating: Int, pvPlantSize: Double): Result<Unit> =
        homegridSaveSystemSettingsUseCase(locationId, deviceId, fuseRating, pvPlantSize)
}
