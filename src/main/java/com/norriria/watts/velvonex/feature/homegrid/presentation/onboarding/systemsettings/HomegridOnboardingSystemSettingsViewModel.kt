/*
 * Supplies the onboarding version of the system settings view model. The serial number decoded
 * from the navigation arguments seeds a state flow. Loading maps that flow through the get use
 * case, and saving reads the flow's current value for the save use case. Because both paths read
 * the same flow, a new value written through serialNo changes both what is loaded and where later
 * saves go.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest

class HomegridOnboardingSystemSettingsViewModel @Inject constructor(
    private val homegridGetSystemSettingsUseCase: HomegridGetSystemSettingsUseCase,
    private val homegridSaveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridSystemSettingsViewModel() {
    private val serialNoFlow:
            MutableStateFlow<SerialNumber> =
        MutableStateFlow(
            HomegridOnboardingSystemSettingsNavArgs(savedStateHandle, stringDecoder).serialNo,
        )

    /**
     * mapLatest cancels a load still running when a new serial number arrives, so only the newest
     * serial's result is emitted. Each collector starts its own load.
     */
    override val systemSettings: Flow<Result<SystemSettings>> = serialNoFlow.mapLatest { serialNumber ->
        homegridGetSystemSettingsUseCase(serialNumber)
    }

    /**
     * This exposes the mutable flow itself, not a read-only view, so code outside the class can
     * replace the serial number.
     */
    val serialNo: MutableStateFlow<SerialNumber>
        get() = serialNoFlow

    override suspend fun saveSettings(fuseRating: FuseRating, pvPlantSize: PvPlantSize): Result<Unit> {
        // The serial number is read once at call time, so a change made during the save does not
        // affect this call.
        val serialNumber = serialNoFlow.value

        // The value wrappers are unwrapped, and the use case receives the raw values.
        return homegridSaveSystemSettingsUseCase(serialNumber.value, fuseRating.value, pvPlantSize.value)
    }
}
