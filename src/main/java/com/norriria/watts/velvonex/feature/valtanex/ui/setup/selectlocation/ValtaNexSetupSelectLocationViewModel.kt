/*
 * Builds the location-picker UI state from the supported-locations stream, refresh results merged
 * into it, and the user's current choice. In the loading flag && binds before ||: Loading gives
 * true, Error gives false, and Success stays true while any locations remain, so a Success with 3
 * remaining shows its partial list as still loading. Any non-Success result leaves the list empty.
 * stateIn keeps the upstream running for 5 seconds after the last collector leaves.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class ValtaNexSetupSelectLocationViewModel @Inject constructor(
    observeSupportedLocationsUseCase: ObserveSupportedLocationsUseCase,
) : ViewModel() {

    /**
     * Null means nothing is picked yet; it is emitted at once, so combine can produce state as
     * soon as the first location result arrives.
     */
    private val selectedLocation = MutableStateFlow<MeterLocation?>(null)
    private val locations = observeSupportedLocationsUseCase()

    private val refreshAction = locations.byAction(viewModelScope)

    // Initial load and manual refreshes feed the same stream of location results
    val selectLocationUiState: StateFlow<SelectLocationUiState> = merge(
        locations.asResult(),
        refreshAction
    ).combine(selectedLocation) { locationsResult, selected ->
        val loaded = (locationsResult as? Result.Success)?.data
        // Locations still being fetched keep the list loading.
        SelectLocationUiState(
            locations = loaded?.locations.orEmpty(),
            isLoading = loaded == null && locationsResult !is Result.Error || (loaded?.numberOfRemainingLocations ?: 0) > 0,
            error = (locationsResult as? Result.Error)?.exception,
            selectedLocation = selected,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SelectLocationUiState()
    )

    fun refreshLocations() {
        refreshAction()
    }

    /**
     * Selecting the same location again emits nothing, since StateFlow skips a value equal to the
     * current one.
     */
    fun selectLocation(location: MeterLocation) {
        selectedLocation.value = location
    }

}
