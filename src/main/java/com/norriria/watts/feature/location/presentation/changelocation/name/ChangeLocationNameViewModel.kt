/*
 * Holds the state for renaming one location: it observes the location by id, copies its name into
 * input, validates the edited name and writes the change. setLocationId has to run first, because
 * it starts the collector that fills location, currentName and input. onChangeName rejects empty,
 * not-yet-loaded and unchanged names, asks whether the name is available for this location, and
 * only then calls updateLocation. Validation failures and errors caught from the two flows are
 * posted as Events on onError rather than thrown.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase
import com.norriria.watts.feature.location.presentation.addlocation.exception.LocationNameNotAvailableException
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ChangeLocationNameViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
    private val checkIfLocationNameAvailableUseCase: CheckIfLocationNameAvailableUseCase,
) : ViewModel() {
    /**
     * Set by each location observeLocationUseCase emits. updateLocation reads it, so renaming
     * depends on the location having loaded.
     */
    private lateinit var location: Location
    /**
     * The stored name from the latest emission, compared with the trimmed input to reject a rename
     * to the same name.
     */
    private var currentName: String = ""
    /**
     * Public and mutable so the view can write the edited text; it stays null until the first
     * emission or the first edit.
     */
    val input = MutableLiveData<String>()

    val onNameChanged = MutableLiveData<Event<Unit>>()

    /**
     * Starts false so any loading indicator bound to it stays hidden before an update runs.
     */
    private val _isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: LiveData<Boolean> = _isLoading

    val onError = MutableLiveData<Event<Exception>>()

    /** The running location collector; a recreated view keeps it instead of starting another. */
    private var locationJob: Job? = null

    /**
     * Each case is a single shared object, so every report of that kind reuses one instance.
     */
    sealed class ChangeLocationNameError : Exception() {
        @Deprecated("Please do not define Exceptions as singleton objects !!")
        object InitError : ChangeLocationNameError()

        @Deprecated("Please do not define Exceptions as singleton objects !!")
        object NoInput : ChangeLocationNameError()

        @Deprecated("Please do not define Exceptions as singleton objects !!")
        object SameNameError : ChangeLocationNameError()
    }

    fun onChangeName() {
        // Null input ends the call with no error at all. Trimming means " Home " is checked and
        // saved as "Home".
        val input = input.value?.trim() ?: return
        if (input.isEmpty()) {
            onError.value = Event(ChangeLocationNameError.NoInput)
            return
        }
        // Reading the lateinit location before the first emission would throw
        // UninitializedPropertyAccessException, so this reports InitError instead.
        if (!::location.isInitialized) {
            onError.value = Event(ChangeLocationNameError.InitError)
            return
        }
        // Example: the stored name is "Home" and the user types " Home "; it trims to "Home", so
        // SameNameError is posted and no availability lookup runs.
        if (currentName == input) {
            onError.value = Event(ChangeLocationNameError.SameNameError)
            return
        }
        viewModelScope.launch {
            // Only an available name leads to the update.
            if (checkIfLocationNameAvailableUseCase(input, location.id)) {
                updateLocation(input)
            } else {
                onError.value = Event(LocationNameNotAvailableException("Location name [$input] is not available"))
            }
        }
    }

    fun setLocationId(locationId: LocationId) {
        // isActive is false once the job has completed or been cancelled, for example after catch
        // ends the flow, so a later call starts a new collector.
        if (locationJob?.isActive == true) return
        locationJob = viewModelScope.launch {
            // catch only handles errors from upstream; after it posts InitError the flow ends, and
            // location stays unset if nothing was emitted before the error.
            observeLocationUseCase(locationId)
                .catch { onError.value = Event(ChangeLocationNameError.InitError) }
                .collect {
                    // Every emission overwrites input, so a later one replaces any text typed so far.
                    if (it != null) {
                        // Null emissions are skipped, so the last loaded location and name stay in
                        // place.
                        location = it
                        currentName = it.name
                        input.value = it.name
                    }
                }
        }
    }

    private fun updateLocation(name: String) {
        _isLoading.value = true
        // onNameChanged fires once per emission of the update flow. isLoading is reset after the
        // flow completes, whether it succeeded or its error was caught. Throwables that are not
        // Exceptions are wrapped so onError always carries an Exception.
        viewModelScope.launch {
            // Passes the loaded location together with a copy that differs only in name.
            updateLocationUseCase(location, location.copy(name = name))
                .catch { onError.value = Event(it as? Exception ?: Exception(it)) }
                .collect { onNameChanged.value = Event(Unit) }
            _isLoading.value = false
        }
    }
}
