/*
 * Runs a multi-step flow for adding a location: confirm the address and name, then pick a location
 * type, then pick a heating option or skip it, and finally create the location. The name, housing,
 * size and inhabitant fields are LiveData backed by SavedStateHandle. The selected address and
 * heating option are kept only under saved-state keys. Each confirm method checks what its step
 * needs, then emits either a one-shot error Event or a navigation Event. Both heating actions set
 * a loading flag and call submitLocation, which checks the inputs again before creating the
 * location.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.feature.location.presentation.addlocation.exception.LocationNameNotAvailableException
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.feature.location.presentation.addlocation.exception.AddressNotSelectedException
import com.norriria.watts.feature.location.presentation.addlocation.exception.LocationNameNotEnteredException
import com.norriria.watts.feature.location.presentation.addlocation.exception.LocationTypeNotSelectedException
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AddLocationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val checkIfLocationNameAvailableUseCase: CheckIfLocationNameAvailableUseCase,
    private val createLocationUseCase: CreateLocationUseCase,
    observeAllLocationsUseCase: ObserveAllLocationsUseCase
): ViewModel() {

    val addressInput = MutableLiveData<String>()

    /**
     * Null until a create succeeds, then holds the id of the location just created.
     */
    var locationId: String? = null

    /**
     * Backed by SavedStateHandle, so writes to these fields go into the saved state and their
     * values come back after the ViewModel is recreated from that state.
     */
    val locationName: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_VALUE_LOCATION_NAME)
    val housing: MutableLiveData<HouseType> = savedStateHandle.getLiveData(SAVED_VALUE_HOUSING)
    val locationSize: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_VALUE_LOCATION_SIZE)
    val numberOfInhabitants: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_VALUE_NUMBER_OF_INHABITANTS)

    private val addHeatingLoading = MutableLiveData<Boolean>(false)
    val isAddHeatingLoading: LiveData<Boolean> get() = addHeatingLoading
    private val suggestionsLoading = MutableLiveData<Boolean>(false)
    val isSuggestionsLoading: LiveData<Boolean> get() = suggestionsLoading
    private val skipHeatingLoading = MutableLiveData<Boolean>(false)
    val isSkipHeatingLoading: LiveData<Boolean> get() = skipHeatingLoading

    private val _navigateToHeatingOptions = MutableLiveData<Event<Unit>>()
    val navigateToHeatingOptions: LiveData<Event<Unit>> get() = _navigateToHeatingOptions
    private val _navigateToLocationDetails = MutableLiveData<Event<Unit>>()
    val navigateToLocationDetails: LiveData<Event<Unit>> get() = _navigateToLocationDetails
    private val _locationCreated = MutableLiveData<Event<String>>()
    val locationCreated: LiveData<Event<String>> get() = _locationCreated

    private val addHeatingEnabled = MutableLiveData<Boolean>(false)
    val isAddHeatingEnabled: LiveData<Boolean> get() = addHeatingEnabled
    private val _error = MutableLiveData<Event<Exception>>()
    val error: LiveData<Event<Exception>> get() = _error

    /**
     * True only while the observed list of locations is empty: with no locations it is true, and
     * with one or more it is false. It changes whenever the use case's flow emits.
     */
    val allowToChangeAddress: LiveData<Boolean> = observeAllLocationsUseCase()
        .asLiveData()
        .map { locations -> locations.isEmpty() }

    // The chosen heating option lives only in the saved state
    private val primaryHeatingOption: HeatingType?
        get() = savedStateHandle.get<HeatingType>(SAVED_VALUE_PRIMARY_HEATING_OPTION)

    fun onAddressSelected(selected: GeoLocationDomainModel?) {
        savedStateHandle[SAVED_VALUE_ADDRESS] = selected
    }

    /**
     * The address is checked before the name, so when both are missing only the address error is
     * emitted. Navigation happens only after the name check succeeds.
     */
    fun onConfirmAddress() {
        val address = savedStateHandle.get<GeoLocationDomainModel>(SAVED_VALUE_ADDRESS)
        if (address == null) {
            _error.value = Event(AddressNotSelectedException("User did not selected address in autocomplete field"))
            return
        }
        val name = locationName.value
        if (name.isNullOrEmpty()) {
            _error.value = Event(LocationNameNotEnteredException("User did not entered location name"))
            return
        }
        viewModelScope.launch {
            // Passing null as the second argument checks the name without naming an existing
            // location.
            if (checkIfLocationNameAvailableUseCase(name, null)) {
                _navigateToLocationDetails.value = Event(Unit)
            } else {
                _error.value = Event(LocationNameNotAvailableException("Location name [$name] is not available"))
            }
        }
    }

    /**
     * Only the location type is checked here, and onLocationTypeSelected is what fills it in.
     */
    fun onConfirmLocationDetails() {
        if (housing.value == null)
            _error.value = Event(LocationTypeNotSelectedException("User must select a location type"))
        else _navigateToHeatingOptions.value = Event(Unit)
    }

    fun onHeatingOptionSelected(heatingOption: HeatingType?) {
        savedStateHandle[SAVED_VALUE_PRIMARY_HEATING_OPTION] = heatingOption
        // Enables the add-heating action only for a non-null option, so selecting null disables it
        // again.
        addHeatingEnabled.value = heatingOption != null
    }

    // Validates the entered data and creates the location
    private fun submitLocation() {
        // Checks the name, then the address, then the location type, in that order, and stops at
        // the first one missing with an error Event.
        val name = locationName.value
        if (name.isNullOrEmpty()) {
            _error.value = Event(LocationNameNotEnteredException("User did not entered location name"))
            return
        }
        val address = savedStateHandle.get<GeoLocationDomainModel>(SAVED_VALUE_ADDRESS)
        if (address == null) {
            _error.value = Event(AddressNotSelectedException("User did not selected address in autocomplete field"))
            return
        }
        val houseType = housing.value
        if (houseType == null) {
            _error.value = Event(LocationTypeNotSelectedException("User must select a location type"))
            return
        }
        viewModelScope.launch {
            // Size and inhabitants are parsed with toIntOrNull, so "120" becomes 120 while "" or
            // "12a" becomes null. The heating option comes from saved state and is null after a
            // skip.
            createLocationUseCase(
                address,
                name,
                locationSize.value?.toIntOrNull(),
                numberOfInhabitants.value?.toIntOrNull(),
                primaryHeatingOption,
                houseType,
                null
            )
                .catch { _error.value = Event(it as? Exception ?: Exception(it)) }
                .collect {
                    // Runs for each location the flow emits; errors are caught first, and any
                    // Throwable that is not an Exception is wrapped before being emitted.
                    locationId = it.id
                    _locationCreated.value = Event(it.id)
                }
            // Runs once the create flow completes, with or without an error, so whichever loading
            // flag the caller set is reset.
            addHeatingLoading.value = false
            skipHeatingLoading.value = false
        }
    }

    fun onSkipHeating() {
        skipHeatingLoading.value = true
        // Clears any earlier heating choice, so a skipped step creates the location with a null
        // heating option.
        savedStateHandle[SAVED_VALUE_PRIMARY_HEATING_OPTION] = null
        addHeatingEnabled.value = false
        submitLocation()
    }

    fun onConfirmHeatingOption() {
        addHeatingLoading.value = true
        submitLocation()
    }

    fun onLocationTypeSelected(type: HouseType?) {
        housing.value = type
    }

    /*
     Suggestions
     */

    suspend fun onUpdateSuggestions(): List<GeoLocationDomainModel> {
        // With no address input it returns an empty list without touching the loading flag. It
        // uses postValue, so it can be called from a non-main thread, such as the adapter's filter
        // thread.
        val input = addressInput.value ?: return listOf()
        suggestionsLoading.postValue(true)
        // A failed lookup gives an empty list and posts the use case's exception wrapped in a new
        // Exception as an error Event.
        val suggestions: List<GeoLocationDomainModel>? = when (val addressSuggestionsUseCase = getAddressSuggestionsUseCase(input)) {
            is Result.Success -> addressSuggestionsUseCase.data
            is Result.Error ->
                listOf<GeoLocationDomainModel>().also {
                    _error.postValue(Event(Exception(addressSuggestionsUseCase.exception)))
                }
        }
        suggestionsLoading.postValue(false)
        return suggestions.orEmpty()
    }
}
