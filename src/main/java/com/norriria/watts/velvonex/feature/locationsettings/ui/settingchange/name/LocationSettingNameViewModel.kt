/*
 * Holds a location's name while it is edited and decides whether the edit may be saved. The saved
 * name comes from the inherited location flow into locationResult. name lays the user's text from
 * onNameChanged over it. nameError checks the edited name for duplicates, saveActionEnabled
 * combines all three, and saveAction writes the trimmed name into a copy of the location.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.map
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

class LocationSettingNameViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase,
    private val isLocationNameAvailableUseCase: IsLocationNameAvailableUseCase,
) : BaseLocationSettingChangeViewModel(savedStateHandle, observeLocationUseCase) {
    /**
     * Maps each location to its saved name and reports Loading until a location is present; it
     * stays shared for 5 seconds after the last subscriber leaves.
     */
    private val locationResult = flow {
        emitAll(
            location.map {
                val currentLocation = it ?: return@map Result.Loading

                Result.Success(currentLocation.name)
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading
    )

    /**
     * Null means nothing has been typed yet, so name shows the saved name; any string, even an
     * empty one, replaces it.
     */
    private val nameInput = MutableStateFlow<String?>(null)
    
    /**
     * Re-subscribes to the input whenever the saved-name result changes; with saved "Home" and no
     * input this yields "Home", and after typing "Cabin" it yields "Cabin".
     */
    val name = locationResult.flatMapLatest { loading ->
        nameInput.mapLatest { newName ->
            loading.map { newName ?: it }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading
    )

    // Availability is only checked when the trimmed name differs from the saved one.
    val nameError = combine(
        name,
        location.filterNotNull().map { it.id }.distinctUntilChanged(),
        locationResult,
        ::Triple
    ).flatMapLatest { (nameResult, locationId, savedNameResult) ->
        val currentName = (nameResult as? Result.Success<String>)?.value?.trim()
        val savedName = (savedNameResult as? Result.Success<String>)?.value?.trim()

        // Both sides are trimmed, so " Home " against a saved "Home" gives no error and skips the
        // lookup.
        if (currentName == savedName) {
            flowOf(null)
        } else if (currentName != null) {
            // flatMapLatest cancels an earlier lookup once the name changes again, so only the
            // latest name sets the error.
            isLocationNameAvailableUseCase(currentName, locationId.id).mapLatest<Boolean, Result.Error?> { available ->
                if (available) {
                    null
                } else {
                    Result.Error(LocationError.DuplicateName())
                }
            }.catch { emit(Result.Error(it)) }
        } else {
            flowOf(null)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * Reads only the first location value, then saves a copy whose name is the current edited
     * name, trimmed.
     */
    override val saveAction: Action<out Any> = flow {
        emitAll(
            location.take(1)
                .filterNotNull()
                .flatMapConcat {
                    updateLocationUseCase(
                        it,
                        it.copy(
                            name = (name.value as Result.Success<String>).value.trim(),
                        )
                    )
                }
        )
    }.byAction(viewModelScope)

    override val saveActionEnabled: StateFlow<Boolean> = combine(
        name,
        nameError,
        locationResult
    ) { gotName, nameError, gotOriginalName ->
        val name = (gotName as? Result.Success<String>)?.value?.trim()
        val originalName = (gotOriginalName as? Result.Success<String>)?.value?.trim()

        // Over a saved "Home", both "  " and "Home " give false: the first is blank and the second
        // trims to the saved name.
        !name.isNullOrBlank() &&
                name != originalName &&
                nameError == null
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Stores the raw text; trimming happens only where names are compared or saved.
     */
    fun onNameChanged(name: String) {
        nameInput.value = name
    }
}
