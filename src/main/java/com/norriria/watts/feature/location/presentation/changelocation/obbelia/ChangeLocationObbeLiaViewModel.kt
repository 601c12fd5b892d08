/*
 * Loads a location, exposes its obbeLia heating type for editing, and saves a changed type back.
 * setLocationId must be called first: it collects the location stream, keeps the latest non-null
 * Location and fires onSuccessfulInit, which the fragment waits for. onChangeHousingType then
 * sends the stored location and a copy with the selected type to the update use case. Loading and
 * initializing flags and one-shot Event values carry progress, success and errors to the UI.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ChangeLocationObbeLiaViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
) : ViewModel() {

    /**
     * Holds the latest non-null emission, which serves as the old value passed to the update.
     */
    private lateinit var location: Location

    /**
     * Public and mutable, so code outside the view model can set the selection.
     */
    val obbeLiaType = MutableLiveData<HeatingType>()

    private val loadingState = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingState

    val onSuccessfulInit = MutableLiveData<Event<Unit>>()

    private val initializingState = MutableLiveData<Boolean>()
    val isInitializing: LiveData<Boolean> = initializingState

    val onObbeLiaTypeChangedSuccessfully = MutableLiveData<Event<Unit>>()
    val onError = MutableLiveData<Event<Exception>>()

    init {
        loadingState.value = false
        // Starts true and only drops to false when a non-null location arrives; a failed load
        // leaves it true.
        initializingState.value = true
    }

    fun onChangeHousingType() {
        // Does nothing while no type is selected; a location without a second heating type sets
        // none.
        val type = obbeLiaType.value ?: return
        loadingState.value = true

        viewModelScope.launch {
            // Every stored field is sent unchanged and only the second heating type is replaced.
            // This requires that setLocationId has already loaded location, or the lateinit
            // access throws.
            updateLocationUseCase(location, location.copy(obbeLia = type))
                .catch {
                    loadingState.value = false
                    // Wraps the thrown Throwable so it fits the Exception type of onError.
                    onError.value = Event(Exception(it))
                }
                .collect {
                    loadingState.value = false
                    onObbeLiaTypeChangedSuccessfully.value = Event(Unit)
                }
        }
    }

    fun setLocationId(locationId: LocationId) {
        viewModelScope.launch {
            // The collector keeps running, so every later non-null emission replaces location and
            // fires onSuccessfulInit again; null emissions are ignored.
            observeLocationUseCase(locationId)
                .catch { onError.value = Event(InitException()) }
                .collect { location ->
                    if (location != null) {
                        this@ChangeLocationObbeLiaViewModel.location = location
                        // A null obbeLia leaves any earlier selection in place.
                        location.obbeLia?.let { obbeLiaType.value = it }
                        initializingState.value = false
                        onSuccessfulInit.value = Event(Unit)
                    }
                }
        }
    }

    class InitException : Exception()
}
