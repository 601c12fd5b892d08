package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class LocationSettingPrimaryHeatingViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase
) : BaseLocationSettingChangeViewModel(savedStateHandle, observeLocationUseCase) {

    /**
     * Shared so both derived flows read one upstream. WhileSubscribed(5000) keeps it alive 5 s
     * after the last collector leaves, so a quick resubscribe skips a reload. Loading until a
     * location arrives.
     */
    private val locationState = location
        .map<Location?, Result<Location>> { it?.let { Result.Success(it) } ?: Result.Loading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Null until the user picks a value. While null, type shows the heating type stored on the
     * location.
     */
    private val selectedType: MutableStateFlow<HeatingType?> = MutableStateFlow(null)

    // The user's selection wins; otherwise the heating type stored on the location is shown.
    val type: StateFlow<Result<HeatingType?>> = locationState.flatMapLatest { location ->
        selectedType.mapLatest { selected ->
            (location as? Result.Success<Location>)?.value?.let {
                Result.Success(selected ?: it.primaryHeating)
            } ?: Result.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Save is enabled only when both location and type are loaded and the type differs from the
     * stored one. Picking the stored value again disables it.
     */
    override val saveActionEnabled: StateFlow<Boolean> = combine(
        type,
        locationState,
    ) { selectedHeatingTypeResult, locationResult ->
        val selectedHeatingType = (selectedHeatingTypeResult as? Result.Success<HeatingType?>)?.value ?: return@combine false
        val location = (locationResult as? Result.Success<Location>)?.value ?: return@combine false

        selectedHeatingType != location.primaryHeating
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun onTypeSelected(type: HeatingType) {
        selectedType.value = type
    }

    override val saveAction: Action<out Any> = flow {
        // With no explicit selection there is nothing to save, so the flow completes without
        // emitting.
        val heatingType = selectedType.value ?: return@flow
        val currentLocation = location.value ?: return@flow
        emitAll(updateLocationUseCase(currentLocation, currentLocation.copy(primaryHeating = heatingType)))
    }.byAction(viewModelScope)
}
