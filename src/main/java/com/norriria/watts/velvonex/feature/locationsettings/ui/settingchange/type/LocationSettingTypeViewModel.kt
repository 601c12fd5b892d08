/*
 * Holds the house type shown on the settings screen: the type stored on the location from the base
 * class, replaced by whatever the user taps. Saving copies the stored location with the chosen
 * type and passes the old and new location to the update use case. Saving is enabled only while
 * both values are loaded and differ.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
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

class LocationSettingTypeViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase,
) : BaseLocationSettingChangeViewModel(
        savedStateHandle,
        observeLocationUseCase
    ) {

    // House type currently stored for the location
    private val locationResult: StateFlow<Result<HouseType>> = flow {
        // Until a location arrives, the type stays Loading.
        emitAll(location.map { it?.let { Result.Success(it.houseType) } ?: Result.Loading })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Null until the first tap; after that it overrides the stored type for as long as this view
     * model lives.
     */
    private val selectedType = MutableStateFlow<HouseType?>(null)

    // The user's selection if any, otherwise the stored house type
    val type: StateFlow<Result<HouseType>> = locationResult.flatMapLatest { location ->
        selectedType.mapLatest { type ->
            if (type != null) Result.Success(type) else location
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Values are read when the action runs. With no selection or no loaded location the flow
     * completes without emitting and the update is never called.
     */
    override val saveAction: Action<out Any> = flow {
        val houseType = selectedType.value ?: return@flow
        val currentLocation = location.value ?: return@flow
        emitAll(updateLocationUseCase(currentLocation, currentLocation.copy(houseType = houseType)))
    }.byAction(viewModelScope)

    /**
     * For example, if HOUSE is stored and the user picks HOUSE, this is false; picking APARTMENT
     * makes it true. It is false while either value is Loading.
     */
    override val saveActionEnabled: StateFlow<Boolean> = combine(type, locationResult) { type, location ->
        type is Result.Success && location is Result.Success && type.value != location.value
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Picking the same type again emits nothing, because StateFlow ignores a value equal to the
     * current one.
     */
    fun onTypeSelected(type: HouseType) {
        selectedType.value = type
    }
}
