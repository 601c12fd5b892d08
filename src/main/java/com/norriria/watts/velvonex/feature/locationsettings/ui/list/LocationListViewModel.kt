/*
 * Turns the locations stream from ObserveLocationsUseCase into a StateFlow of list rows for the
 * screen. Each emitted list is mapped to LocationListItem values with the address flattened to one
 * string, then frozen as an ImmutableList. asResult then wraps emissions and errors into Result
 * states, and stateIn shares the flow in viewModelScope, starting from Loading.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.user.domain.model.getFullAddressString
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocationListViewModel @Inject constructor(
    observerLocationsUseCase: ObserveLocationsUseCase
) : ViewModel() {

    @Immutable
    data class LocationListItem(
        val locationId: String,
        val name: String,
        val address: String,
        val houseType: HouseType
    )

    /**
     * Upstream collection stops 5000 ms after the last subscriber leaves, and the StateFlow keeps
     * its last value meanwhile. A short gap such as a configuration change therefore does not
     * restart the use case, while a longer one does.
     */
    val locations: StateFlow<Result<ImmutableList<LocationListItem>>> = observerLocationsUseCase()
        .map { locations ->
            locations.map {
                LocationListItem(
                    locationId = it.id.id,
                    name = it.name,
                    address = it.address.getFullAddressString(),
                    houseType = it.houseType
                )
            }.toImmutableList()
        }
        .asResult()
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Result.Loading
        )
}
