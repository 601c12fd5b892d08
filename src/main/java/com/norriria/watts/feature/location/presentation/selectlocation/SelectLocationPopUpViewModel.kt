/*
 * Loads the saved locations and saves the user's pick as the current location. From creation, init
 * collects the repository's location flow into locations for the view model's lifetime.
 * onDefaultLocationChanged runs the use case and posts an Event on success or an error otherwise.
 * maxRecyclerViewHeight is never set here; the fragment writes it.
 */
package com.norriria.watts.feature.location.presentation.selectlocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SelectLocationPopUpViewModel @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase
    ) : ViewModel() {

    private val _locations = MutableLiveData<List<LocationDomainModel>>()
    val locations = _locations

    private val _height = MutableLiveData<Int>()
    val maxRecyclerViewHeight = _height

    private val _error = MutableLiveData<LocationError>()
    val error = _error

    private val _onDefaultLocationUpdated = MutableLiveData<Event<LocationDomainModel>>()
    val onDefaultLocationUpdated = _onDefaultLocationUpdated

    init {
        viewModelScope.launch {
            locationsRepository.getLocationsListFlow()
                .map { (it as Result.Success).data }
                .catch {
                    _error.value = LocationError.LocationsLoadingFailed
                }
                .collect {
                    // Each emission replaces the whole list.
                    _locations.value = it
                }
        }
    }

    /**
     * Sets the selected [location] as the default location.
     */
    fun onDefaultLocationChanged(location: LocationDomainModel) {
        viewModelScope.launch {
            // The !! throws if the location has no id, so only saved locations can be picked.
            setCurrentLocationUseCase(location.locationId!!)
                .onSuccess {
                    // Wrapped in Event for the fragment's EventObserver.
                    _onDefaultLocationUpdated.value = Event(location)
                }
                .onFailure {
                    // A save failure reports the same LocationsLoadingFailed error as a load
                    // failure.
                    _error.value = LocationError.LocationsLoadingFailed
                }
        }
    }
}
