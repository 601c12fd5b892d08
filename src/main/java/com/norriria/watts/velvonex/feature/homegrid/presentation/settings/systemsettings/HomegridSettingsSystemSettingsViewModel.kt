/*
 * Loads and saves the system settings for one location and device. initialize sets both ids.
 * systemSettings starts a load for each non-null id pair, wraps the values as Result and shares
 * them while collected. saveSettings reads the same ids and returns an error if either is unset.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class HomegridSettingsSystemSettingsViewModel @Inject constructor(
    private val homegridSaveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase,
    getAllHomegridSettingsUseCase: HomegridGetAllHomegridSettingsUseCase
) : BaseHomegridSystemSettingsViewModel() {
    /**
     * These are public and mutable, and null means unset. The load waits on null while the save
     * fails on it.
     */
    val locationId = MutableStateFlow<String?>(null)
    val deviceId = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the running load when a new pair arrives. For example, re-initializing
     * with new ids can first yield the new location with the old device, then the full new pair.
     * The state starts as Loading and stays shared for 5000 ms after the last subscriber leaves.
     */
    override val systemSettings: StateFlow<Result<SystemSettings>> =
        combine(
            locationId.filterNotNull(),
            deviceId.filterNotNull()
        ) { locationId, deviceId ->
            // Each id pair maps to a loader that flatMapLatest runs
            { getAllHomegridSettingsUseCase(locationId, deviceId).map { it.systemSettings } }
        }
            .flatMapLatest { loadSettings -> loadSettings() }
            .asResult()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = Result.Loading
            )

    fun initialize(locationId: String, deviceId: String) {
        this.locationId.value = locationId
        this.deviceId.value = deviceId
    }

    /**
     * Returns Result.Error without calling the use case if either id is unset, and passes fuse
     * rating and plant size as their value fields.
     */
    override suspend fun saveSettings(fuseRating: FuseRating, pvPlantSize: PvPlantSize): Result<Unit> {
        val locationId = this.locationId.value ?: return Result.Error()
        val deviceId = this.deviceId.value ?: return Result.Error()
        return homegridSaveSystemSettingsUseCase(
            locationId = locationId,
            deviceId = deviceId,
            fuseRating = fuseRating.value,
            pvPlantSize = pvPlantSize.value
        )
    }
}
