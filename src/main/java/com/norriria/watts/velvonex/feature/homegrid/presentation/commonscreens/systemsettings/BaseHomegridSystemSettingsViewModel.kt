package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/**
 * Subclasses supply loading and saving; the inputs, the save action and the UI state are built
 * here from those two.
 */
abstract class BaseHomegridSystemSettingsViewModel : ViewModel() {
    abstract val systemSettings: Flow<Result<SystemSettings>>
    abstract suspend fun saveSettings(fuseRating: FuseRating, pvPlantSize: PvPlantSize): Result<Unit>

    val inputFuseRating: Input<FuseRating, FuseRating> = Input(viewModelScope) {
        // The fuse rating input is seeded from the loaded settings.
        systemSettings.mapNotNullResult { it.fuseRating }
    }
    val inputPvPlantSize: StringInput<PvPlantSize> = StringInput(viewModelScope) {
        // A missing PV plant size is shown as empty text.
        systemSettings.mapResult { it.pvPlantSize?.toString() ?: "" }
    }

    val actionSaveSettings: Action<Unit> = Action(viewModelScope) {
        // first() reads the current value of both inputs once, when save runs.
        val (fuseRating, pvPlantSize) = combine(
            inputFuseRating.rawValue,
            inputPvPlantSize.stringValue,
            ::Pair
        ).first()
        saveSettings(
            requireNotNull(fuseRating),
            PvPlantSize(pvPlantSize.toDouble())
        )
    }

    val error: Error by lazy { syncError() }
    val successEvent: Event<Unit> by lazy { syncLoadSuccessEvent() }
    val uiState: StateFlow<HomegridSystemSettingsUiState> by lazy {
        syncUiState {
            // Saving is allowed only once settings are a Result.Success.
            combine(
                systemSettings,
                inputFuseRating.value,
                actionSaveSettings.isLoading,
                error,
                successEvent
            ) { settings, fuseRatings, saving, error, successEvent ->
                HomegridSystemSettingsUiState(
                    fuseRatings = fuseRatings.toUser(),
                    isGetSettingsLoading = settings is Result.Loading,
                    error = error,
                    isSavingLoading = saving,
                    isSaveSuccess = successEvent is Unit,
                    isSaveButtonEnabled = settings is Result.Success
                )
            }
        }
    }
}
