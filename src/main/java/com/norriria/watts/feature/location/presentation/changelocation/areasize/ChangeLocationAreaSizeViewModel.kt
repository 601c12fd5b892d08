/*
 * Holds the area-size form state. It loads one location, copies its area into the editable input,
 * and on submit saves a copy with the parsed area. Success is reported through onAreaSizeChanged
 * and failure through onError, and isLoading stays true while a save runs.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeLocationAreaSizeViewModel @Inject constructor(
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val observeLocationUseCase: ObserveLocationUseCase,
) : ViewModel() {

    /**
     * Null until setLocationId's load completes; onChangeAreaSize treats null as not initialised
     * and throws InitException.
     */
    var location: Location? = null
    val input = MutableLiveData<String>()
    val onAreaSizeChanged = MutableLiveData<Event<Unit>>()


    private val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: LiveData<Boolean> = loadingState
    val onError = MutableLiveData<Event<Exception>>()


    fun onChangeAreaSize() {
        loadingState.value = true
        viewModelScope.launch {
            try {
                location?.let {
                    // The text is parsed as Double and truncated, so "42.7" saves 42; empty text
                    // throws NumberFormatException and null text throws InitException. collect()
                    // drains the update flow, so success fires only after it completes.
                    updateLocationUseCase(
                        it,
                        it.copy(areaInMeters = input.value?.toDouble()?.toInt() ?: throw (InitException()))
                    ).collect()
                    onAreaSizeChanged.value = Event(Unit)
                } ?: throw (InitException())
            } catch (exception: Exception) {
                onError.value = Event(exception)

                // Only InitException is logged; parse and update failures go to onError alone.
                if (exception is InitException) Timber.e(exception)
            } finally {
                // Runs after success and every caught failure, so the loading flag is always
                // cleared.
                loadingState.value = false
            }
        }
    }

    fun setLocationId(locationId: LocationId) {
        viewModelScope.launch {
            // Takes only the first emitted location, or null if the flow completes empty.
            observeLocationUseCase(locationId).firstOrNull().also {
                location = it
                // toString on a nullable value turns a missing location or area into the text
                // "null".
                location?.areaInMeters.toString().also { areaSize ->
                    input.value = areaSize
                }
            }
        }
    }

    /**
     * Raised when saving starts before a location or input has been set.
     */
    class InitException : Exception()
}
