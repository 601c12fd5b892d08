/*
 * Holds the state of the house-type screen. setLocationId loads the location once. Its house type
 * goes into housingType, which is public and mutable so the view can change it.
 * onChangeHousingType writes back a copy of the location that carries the chosen house type.
 * isInitializing and isLoading drive progress UI. Results arrive as Event-wrapped values on
 * onSuccessfulInit, onHousingTypeChangedSuccessfully and onError. setLocationId must finish
 * loading before onChangeHousingType can do anything, because otherwise location is null and no
 * update is sent.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChangeLocationHouseTypeViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase
) : ViewModel() {

    /**
     * Stays null until setLocationId loads a non-null location; onChangeHousingType uses it as the
     * old value for the update.
     */
    private var location : Location? = null
    val housingType : MutableLiveData<HouseType> = MutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isLoading : LiveData<Boolean> = _isLoading

    val onSuccessfulInit = MutableLiveData<Event<Unit>>()
    private val _isInitializing = MutableLiveData<Boolean>().apply { value = true }
    val isInitializing : LiveData<Boolean> = _isInitializing

    val onHousingTypeChangedSuccessfully = MutableLiveData<Event<Unit>>()
    val onError = MutableLiveData<Event<Exception>>()

    fun onChangeHousingType() {
        _isLoading.value = true

        viewModelScope.launch {
            // Local copy lets the null check smart-cast, which the mutable property itself does
            // not allow.
            val location = location
            if (location != null) {
                // If no house type is set, nothing is sent, and only the loading flag resets.
                housingType.value?.let {
                    // copy keeps every other field of the loaded location and replaces only
                    // the house type.
                    updateLocationUseCase(location, location.copy(houseType = it))
                        .catch { error ->
                            onError.value = Event(error as? Exception ?: Exception(error))
                        }
                        .collect {
                            // Fires once for each value the update flow emits.
                            onHousingTypeChangedSuccessfully.value = Event(Unit)
                        }
                }
            }
            // collect suspends until the flow ends, so this runs after the update has completed or
            // failed, and also when nothing was sent.
            _isLoading.value = false
        }
    }

    fun setLocationId(locationId: LocationId) {
        viewModelScope.launch {

           // first() takes only the first emitted location. runCatching turns any throw into the
           // onFailure branch, including an empty flow, where first() throws.
           runCatching { observeLocationUseCase(locationId).first() }
               .onSuccess {
                   // A null location leaves the screen uninitialized and reports no error;
                   // isInitializing still turns false below.
                   if (it != null) {
                       location = it
                       housingType.value = it.houseType
                       onSuccessfulInit.value = Event(Unit)
                   }
               }
               .onFailure {
                   // Non-Exception throwables are wrapped, so onError always carries an Exception.
                   onError.value = Event(it as? Exception ?: Exception(it))
               }

            // Cleared after success, null and failure alike, so the initializing state never stays
            // on after the load attempt.
            _isInitializing.value = false
        }
    }

    class InitException : Exception()
}
