/*
 * Loads and saves the Homegrid system settings for the device being onboarded, connecting both use
 * cases to the shared base view model. The serial number is read from navigation state once, at
 * construction, and feeds both the get and the save calls. The get action is invoked during
 * construction, while saveSettings runs only when called, forwarding a fuse rating and PV plant
 * size.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings.BaseHomegridSystemSettingsViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HomegridOnboardingSystemSettingsViewModel @Inject constructor(
    private val getSettingsUseCase: HomegridGetSystemSettingsUseCase,
    private val saveSettingsUseCase: HomegridSaveSystemSettingsUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : BaseHomegridSystemSettingsViewModel() {

    /**
     * Declared above actionGetSettings, so it is already set before that initializer calls invoke.
     * Construction fails if the serial number argument is missing.
     */
    val serialNo: SerialNumber = HomegridOnboardingSystemSettingsNavArgs(savedStateHandle, stringDecoder).serialNo

    override val actionGetSettings: Action<SystemSettings> = Action(
        scope = viewModelScope,
        block = { handler {
            getSettingsUseCase(serialNumber = serialNo.value)
        } }
    ).apply {
        invoke()
    }

    /**
     * Returns the use case's Result unchanged, so callers see its success or failure directly.
     */
    override suspend fun saveSettings(fuseRating: Int, pvPlantSize: Double): Result<Unit> {
        return saveSettingsUseCase(
            serialNumber = serialNo.value,
            fuseRating = fuseRating,
            pvPlantSize = pvPlantSize
        )
    }
}
