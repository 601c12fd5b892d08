/*
 * Holds the state and commands shared by every home-grid system settings form: a fuse-rating
 * input, a PV plant size text input, a get action supplied by subclasses, and a save action that
 * reads both inputs and hands plain numbers to the subclass's saveSettings. Both actions feed one
 * Error, and the save action also feeds a success Event. uiState merges all of these into one
 * HomegridSystemSettingsUiState.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

abstract class BaseHomegridSystemSettingsViewModel : ViewModel() {

    /**
     * Receives the fuse rating as an Int and the plant size as a Double, already unwrapped from
     * their model types.
     */
    abstract suspend fun saveSettings(fuseRating: Int, pvPlantSize: Double): Result<Unit>

    val inputFuseRating: Input<FuseRating, FuseRating> = Input(viewModelScope) { validate { Result.Success(it) } }
    val inputPvPlantSize: StringInput<PvPlantSize> = StringInput(viewModelScope) {
        validate { runCatching { PvPlantSize(it.toDouble()) }.fold({ Result.Success(it) }, { Result.Error(it) }) }
    }

    abstract val actionGetSettings: Action<SystemSettings>

    /**
     * Reads the latest raw values when the save runs; requireNotNull throws if no fuse rating was
     * set, and the size text is parsed again here.
     */
    val actionSaveSettings: Action<Unit> = Action(viewModelScope) { handler {
        saveSettings(
            requireNotNull(inputFuseRating.rawValue.first()).value,
            PvPlantSize(inputPvPlantSize.rawValue.first().toDouble()).value
        )
    } }

    /**
     * Lazy because actionGetSettings is abstract: base class initializers run before the
     * subclass's, so an eager read here would find it not yet set.
     */
    val error: Error by lazy { Error(viewModelScope, actionGetSettings, actionSaveSettings) }

    val successEvent: Event<Unit> by lazy { Event(viewModelScope, actionSaveSettings) }

    /**
     * The raw input values are combined only to trigger recomputation, from the start on; their
     * values are ignored.
     * The inputs' isModified flags are not among the five flows, so they are read only when one of
     * those flows emits.
     */
    val uiState: StateFlow<HomegridSystemSettingsUiState> by lazy {
        // The get status picks the state's shape: null or Loading sets only the loading flag,
        // Error shows that throwable with no ratings, and only Success fills the list and save
        // flags. successEvent starts as false and stays true once it emits, and
        // WhileSubscribed(5_000) keeps this running five seconds after the last collector leaves.
        combine(
            flow = actionGetSettings.status,
            flow2 = combine(
                inputFuseRating.rawValue.map { }.onStart { emit(Unit) },
                inputPvPlantSize.rawValue.map { }.onStart { emit(Unit) },
            ) { _, _ -> Unit },
            flow3 = actionSaveSettings.status,
            flow4 = successEvent.map { true }.onStart { emit(false) },
            flow5 = error,
        ) { getSettingsStatus, _, saveStatus, isSaveSuccess, error ->
            when (getSettingsStatus) {
                null,
                Result.Loading, -> {
                    HomegridSystemSettingsUiState(
                        isGetSettingsLoading = true,
                    )
                }
                is Result.Error -> {
                    HomegridSystemSettingsUiState(
                        error = getSettingsStatus.throwable,
                    )
                }
                is Result.Success -> {
                    HomegridSystemSettingsUiState(
                        fuseRatings = getSettingsStatus.value.fuseRatingList.map(::FuseRating),
                        isGetSettingsLoading = false,
                        error = error,
                        isSaveButtonEnabled = inputFuseRating.isModified ||
                            inputPvPlantSize.isModified,
                        isSaveSuccess = isSaveSuccess,
                        isSavingLoading = saveStatus is Result.Loading
                    )
                }
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = HomegridSystemSettingsUiState(
                isGetSettingsLoading = true
            )
        )
    }
}
