/*
 * Holds the state of the location screen. setLocationId stores the id and starts a single load
 * that waits for the location and the full list of locations, then publishes the location to the
 * layout. If exactly one location exists, it also becomes the current one. Button handlers post
 * one-shot Event values for the fragment, and deleteLocation reports success or failure the same
 * way.
 */
package com.norriria.watts.feature.location.presentation.changelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class LocationViewModel @Inject constructor(
    private val repository: LocationsRepository,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
    deleteLocationUseCase: DeleteLocationUseCase,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase
) : ViewModel() {
    /**
     * Null until setLocationId runs; until then onUpdateLocation and deleteLocation return without
     * doing anything.
     */
    private var locationId: LocationId? = null
    private val locationData = MutableLiveData<Location>()
    val location: LiveData<Location> = locationData
    /**
     * Derived from location, so it has no value until the first load; the result is null when the
     * location has no personCount.
     */
    val locationResidents: LiveData<Int?> = location.map { it.personCount
    }
    val locationAreSize: LiveData<Int?> = location.map { it.areaInMeters }

    val onNavigateChangeName = MutableLiveData<Event<Unit>>()
    val onNavigateChangeHouseType = MutableLiveData<Event<Unit>>()
    val onNavigateChangeAreaSize = MutableLiveData<Event<Unit>>()
    val onNavigateChangeResidents = MutableLiveData<Event<Unit>>()
    val onNavigateChangePrimaryHeatingType = MutableLiveData<Event<Unit>>()
    val onNavigateChangeObbeLiaType = MutableLiveData<Event<Unit>>()

    val onDeleteLocation = MutableLiveData<Event<Unit>>()
    val onLocationWasDeleted = MutableLiveData<Event<Unit>>()
    val onError = MutableLiveData<Event<Exception>>()
    
    /**
     * Each handler sets a new Event on the main thread for the fragment to turn into navigation.
     */
    fun onNavigateChangeName() {
        onNavigateChangeName.value = Event(Unit)
    }

    fun onNavigateChangeHouseType() {
        onNavigateChangeHouseType.value = Event(Unit)
    }

    fun onNavigateChangeAreaSize() {
        onNavigateChangeAreaSize.value = Event(Unit)
    }

    fun onNavigateChangeResidents() {
        onNavigateChangeResidents.value = Event(Unit)
    }

    fun onNavigateChangePrimaryHeatingType() {
        onNavigateChangePrimaryHeatingType.value = Event(Unit)
    }

    fun onNavigateChangeObbeLiaType() {
        onNavigateChangeObbeLiaType.value = Event(Unit)
    }

    /**
     * Only asks the fragment to start deletion; the actual delete runs later through
     * deleteLocation.
     */
    fun onDeleteLocation() {
        onDeleteLocation.value = Event(Unit)
    }

    /**
     * Sets the id of the location to show and loads its data.
     */
    fun setLocationId(locationId: LocationId) {
        this.locationId = locationId

        onUpdateLocation()
    }

    /**
     * Loads the current data of the location.
     */
    fun onUpdateLocation() {
        viewModelScope.launch {
            val id = locationId ?: return@launch
            // combine emits only after both flows have emitted. Because nulls are filtered out, a
            // location that is not found keeps this coroutine waiting. take(1) stops after the
            // first pair, so later changes are not pushed and a new onUpdateLocation call is
            // needed.
            combine(
                observeLocationUseCase(id).filterNotNull(),
                observeAllLocationsUseCase(),
            ) { location, allLocations -> Pair(location, allLocations) }
            .conflate()
            .take(1)
            .collect {
                // Set on the main thread, since viewModelScope runs on the main dispatcher.
                locationData.value = it.first

                //set current location if it's the only location:
                if (it.second.size == 1 ) {
                    setCurrentLocationUseCase(id.id)
                }
            }
        }
    }

    fun deleteLocation() {
        viewModelScope.launch {
            // Without an id, nothing is deleted and no event is posted.
            val id = locationId ?: return@launch
            try {
                repository.deleteLocation(id.id)
                // Posted only if deleteLocation returns normally; any thrown Exception goes to
                // onError instead.
                onLocationWasDeleted.value = Event(Unit)
            } catch (e: Exception) {
                onError.value = Event(e)
            }
        }
    }

    class InitException : Exception()

}
