/*
 * Holds the state for choosing the primary heating of one location. setLocationId collects the
 * location stream in viewModelScope and keeps only the first non-null location, clearing the
 * initializing flag at that moment. A failure in the stream becomes a one-shot InitException event
 * on onError. The selected type lives in primaryHeatingType, and the loading and initializing
 * flags are exposed read-only over private mutable backing fields.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class ChangeLocationPrimaryHeatingViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase
) : ViewModel() {

    /**
     * Assigned once at most: later emissions from the stream never replace it, so it keeps the
     * location as first loaded.
     */
    private var location: Location? = null
    val primaryHeatingType = MutableLiveData<HeatingType>()

    /**
     * Seeded so observers see "not loading" before any action, while the initializing flag below
     * starts true until a location arrives.
     */
    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    public val isLoading: LiveData<Boolean> = _loading

    val onSuccessfulInit = MutableLiveData<Event<Unit>>()

    private val _initializing = MutableLiveData<Boolean>().apply { value = true }
    public val isInitializing: LiveData<Boolean> = _initializing

    val onPrimaryHeatingTypeChangedSuccessfully = MutableLiveData<Event<Unit>>()

    val onError = MutableLiveData<Event<Exception>>()

    fun onChangeHousingType() {
        // With no heating type selected, the call returns before touching the loading flag.
        val heatingType = primaryHeatingType.value ?: return
        _loading.value = true

        viewModelScope.launch {
            onError.value = Event(UnsupportedOperationException())
        }
    }

    fun setLocationId(locationId: LocationId) {
        // The collection runs until the view model is cleared, so every call starts another
        // collector alongside earlier ones.
        viewModelScope.launch {
            // isInitializing stays true until the first location arrives.
            observeLocationUseCase(locationId)
                .catch { onError.value = Event(InitException()) }
                .collect { data ->
                    if (location == null && data != null) {
                        location = data
                        _initializing.value = false
                    }
                }
        }
    }

    /**
     * Marks failures while loading the location, so observers of onError can tell them apart from
     * other exceptions.
     */
    class InitException : Exception()
}
