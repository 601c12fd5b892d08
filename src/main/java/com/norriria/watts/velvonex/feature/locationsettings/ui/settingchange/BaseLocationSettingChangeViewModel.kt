/*
 * Turns the location id stored in the SavedStateHandle under LOCATION_ID_ARG into a StateFlow of
 * the matching Location. Subclasses provide the save action and whether it is currently enabled.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

abstract class BaseLocationSettingChangeViewModel(
    savedStateHandle: SavedStateHandle,
    observeLocationUseCase: ObserveLocationUseCase,
) : ViewModel() {

    private val locationIdState = savedStateHandle.getStateFlow<String?>(LOCATION_ID_ARG, null)
    /**
     * flatMapLatest drops the previous location observation whenever the id changes, and a missing
     * id maps to a single null. WhileSubscribed(5000) keeps the upstream running for five seconds
     * after the last collector leaves, and the state starts as null until the first location
     * arrives.
     */
    private val locationState = locationIdState.flatMapLatest { locationId ->
        locationId?.let { observeLocationUseCase(LocationId(it)) } ?: flowOf(null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val location: StateFlow<Location?>
        get() = locationState

    abstract val saveAction: Action<out Any>
    abstract val saveActionEnabled: StateFlow<Boolean>
}
