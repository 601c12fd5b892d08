/*
 * Holds the state of the residents screen. setLocationId loads the location and fills input with
 * its person count, and onChangeResidents writes the edited count back through
 * UpdateLocationUseCase. Results and failures are sent as Event values on LiveData, and isLoading
 * stays true from a save request until that save finishes. setLocationId must have stored a
 * location before onChangeResidents runs, or the save fails with InitException.
 */
package com.norriria.watts.feature.location.presentation.changelocation.residents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

class ChangeLocationResidentsViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
) : ViewModel() {

    private var location: Location? = null

    val input: MutableLiveData<String> = MutableLiveData<String>()

    val onResidentsChanged: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()

    private val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: LiveData<Boolean> = loadingState

    val onError: MutableLiveData<Event<Exception>> = MutableLiveData<Event<Exception>>()

    fun onChangeResidents() {
        loadingState.value = true

        viewModelScope.launch {
            runCatching {
                val currentLocation = location ?: throw InitException()
                // last() waits for the flow to complete and takes its final value. A blank or
                // non-numeric input makes toInt throw, and runCatching turns that into an onError
                // event. A null input keeps the old count, and an input of "3" gives a personCount
                // of 3.
                updateLocationUseCase(currentLocation, currentLocation.copy(personCount = input.value?.toInt() ?: currentLocation.personCount)).last()
            }.onSuccess {
                loadingState.value = false
                onResidentsChanged.value = Event(Unit)
            }.onFailure {
                loadingState.value = false
                onError.value = Event(Exception(it))
            }
        }
    }

    fun setLocationId(locationId: LocationId) {
        viewModelScope.launch {
            runCatching {
                observeLocationUseCase(locationId).last()
            }.onSuccess {
                // A null final location leaves both location and input unset, so a later save
                // reports InitException.
                it?.let {
                    location = it
                    input.value = it.personCount.toString()
                }
            }.onFailure {
                loadingState.value = false
                onError.value = Event(Exception(it))
            }
        }
    }

    class InitException : Exception()
}
