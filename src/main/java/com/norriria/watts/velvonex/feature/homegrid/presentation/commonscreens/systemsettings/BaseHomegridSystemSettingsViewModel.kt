/*
 * Backs a home grid settings form with a fuse rating picker and a PV plant size text field, while
 * each subclass supplies how settings load and save. Both inputs are filled from successful
 * systemSettings results. The save action reads both inputs once and passes them to saveSettings.
 * uiState merges load state, save progress, errors and save success into one screen state, and its
 * lazy members read systemSettings only on first use.
 */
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.velvonex.feature.homegrid.presentation.loadingState

abstract class BaseHomegridSystemSettingsViewModel : ViewModel() {
    abstract val systemSettings: Flow<Result<SystemSettings>>
    abstract suspend fun saveSettings(fuseRating: FuseRating, pvPlantSize: PvPlantSize): Result<Unit>

    val inputFuseRating: Input<FuseRating, FuseRating> = Input(viewModelScope) {
        updatedBy(systemSettings) { result ->
            if (result is Result.Success) result.data.fuseRating?.let { emit(Result.Success(it)) }
        }
    }
    val inputPvPlantSize: StringInput<PvPlantSize> = StringInput(viewModelScope) {
        // A loaded size is shown as its decimal text, so 7.5 becomes "7.5", and a missing size
        // gives an empty field.
        updatedBy(systemSettings) { result ->
            if (result is Result.Success) emit(Result.Success(result.data.pvPlantSize?.value?.toString() ?: ""))
        }
        // Text is parsed as a Double, so "7,5" or empty text does not parse and gives an error
        // result carrying the text.
        validate { text ->
            text.toDoubleOrNull()?.let { Result.Success(PvPlantSize(it)) } ?: Result.Error(NumberFormatException(text))
        }
    }

    val actionSaveSettings: Action<Unit> = Action(viewModelScope) {
        handler {
            // first() reads the current value of both inputs once, when save runs. A fuse rating
            // neither loaded nor picked has no value to read, so that save fails here instead.
            if (!inputFuseRating.isModified) return@handler Result.Error(Exception("Must select fuse rating"))
            // combine emits only after both raw values have emitted once, and first() takes that
            // single pair and stops collecting.
            val (fuseRating, pvPlantSize) = combine(
                inputFuseRating.rawValue,
                inputPvPlantSize.rawValue,
                ::Pair
            ).first()
            saveSettings(
                fuseRating,
                PvPlantSize(pvPlantSize.toDouble())
            )
        }
    }

    /**
     * Kotlin runs base class initializers before the subclass sets systemSettings, so building
     * these eagerly would read it unset; lazy waits until first access.
     */
    val error: Error by lazy { Error(viewModelScope, systemSettings, actionSaveSettings) }
    val successEvent: Event<Unit> by lazy { byEvent(actionSaveSettings) }
    /**
     * The last flow emits false at start and for every non-success save result, and true on
     * success, so a later save's loading result clears isSaveSuccess. Sharing stops 5000 ms after
     * the last collector leaves, and the default state shows loading with save disabled.
     */
    val uiState: StateFlow<HomegridSystemSettingsUiState> by lazy {
        combine(
            systemSettings,
            actionSaveSettings.loadingState(viewModelScope),
            error,
            actionSaveSettings.map { it is Result.Success }.onStart { emit(false) }
        ) { settings, saving, error, saved ->
            HomegridSystemSettingsUiState(
                fuseRatings = (settings as? Result.Success)?.data?.fuseRatingList?.map(::FuseRating).orEmpty(),
                isGetSettingsLoading = settings is Result.Loading,
                error = error,
                isSavingLoading = saving,
                isSaveSuccess = saved,
                isSaveButtonEnabled = settings is Result.Success
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HomegridSystemSettingsUiState())
    }
}
