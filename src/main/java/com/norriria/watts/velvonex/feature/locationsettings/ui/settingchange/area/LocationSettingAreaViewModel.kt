/*
 * Turns a location loaded through the base view model's observation and a user-typed area string
 * into a formatted area result, a validation error and a save-enabled flag. locationResult is
 * shared as a StateFlow that starts at Result.Loading. For each location it emits,
 * areaInSquareMeters restarts mapping areaInput through AreaStringMapper. areaError is derived
 * from areaInSquareMeters, and saveActionEnabled combines all three flows. The UI pushes text in
 * through onAreaChanged.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ui.locationsettings.area.AreaChangedPredicate
import ui.locationsettings.area.AreaStringMapper
import ui.locationsettings.area.AreaUpdateLambda
import ui.locationsettings.area.AreaValidationLambda
import ui.locationsettings.area.LocationFlowCollectLambda

@OptIn(ExperimentalCoroutinesApi::class)
class LocationSettingAreaViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase,
) : BaseLocationSettingChangeViewModel(savedStateHandle, observeLocationUseCase) {

    /**
     * WhileSubscribed(5_000) keeps collection alive for five seconds after the last subscriber
     * leaves, so a quick resubscribe, such as a configuration change, reuses the value instead of
     * restarting from Loading.
     */
    private val locationResult = flow(LocationFlowCollectLambda(this)).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading,
    )

    /**
     * Stays null until onAreaChanged is first called, so the mapper first sees null rather than
     * text.
     */
    private val areaInput = MutableStateFlow<String?>(null)

    // Re-evaluates the entered area against each newly loaded location.
    val areaInSquareMeters: StateFlow<Result<String?>> = locationResult.flatMapLatest { location ->
        areaInput.mapLatest(AreaStringMapper(location))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading
    )

    /**
     * The initial null means no error is exposed before the first area result arrives.
     */
    val areaError: StateFlow<Result.Error?> = areaInSquareMeters.mapLatest(
        AreaValidationLambda()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )

    /**
     * The update lambda receives this view model, so it can read the current state when the action
     * runs.
     */
    override val saveAction = flow(AreaUpdateLambda(this, updateLocationUseCase)
        ).byAction(viewModelScope)

    /**
     * combine emits only after each of its three sources has emitted once, so the flag stays false
     * until then.
     */
    override val saveActionEnabled: StateFlow<Boolean> = combine(
        areaInSquareMeters,
        areaError,
        locationResult,
        AreaChangedPredicate()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    fun onAreaChanged(area: String) {
        // MutableStateFlow ignores a value equal to the current one, so setting the same text
        // twice does not re-run the mapping.
        areaInput.value = area
    }
}
