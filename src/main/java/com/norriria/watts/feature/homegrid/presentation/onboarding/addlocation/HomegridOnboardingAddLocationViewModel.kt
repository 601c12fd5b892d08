/*
 * Drives an onboarding screen where the user searches for an address and saves it as the location
 * for serialNo. The saved location loads once into currentlySetLocation, which prefills the search
 * field. Typed text, debounced, drives addressSuggestions, and picking a suggestion through
 * inputAddressSelect empties that list and enables confirm. actionConfirm turns the picked
 * suggestion into a HomegridGeoLocation and saves it. error and successEvent are built over the
 * flows and this action.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationInvalidLocationCoordinates
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

/**
 * Built by Hilt. The use cases do the loading, searching and saving, while the saved state handle
 * and decoder serve only to read the serial number from the navigation arguments.
 */
@HiltViewModel
class HomegridOnboardingAddLocationViewModel @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val saveLocationUseCase: HomegridSaveLocationUseCase,
    private val getLocationUseCase: HomegridGetLocationUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : ViewModel() {
    /**
     * Read once at construction, and both the load and the save use its value, so they address the
     * same serial number.
     */
    val serialNo = HomegridOnboardingGridAddLocationNavArgs(
        savedStateHandle = savedStateHandle,
        stringDecoder = stringDecoder
    ).serialNo
    
    /**
     * Calls the load use case when collection starts. WhileSubscribed(5_000) keeps the upstream
     * alive for five seconds after the last collector leaves, so a brief gap does not reload it.
     * Collectors see Result.Loading until the first result arrives.
     */
    val currentlySetLocation: StateFlow<Result<HomegridGeoLocation>> = flow {
        emit(getLocationUseCase(serialNo.value))
    }
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading
    )

    // Fills the search field from the saved or the selected address and passes on suggestion errors.
    val inputAddressSearch: StringInput<String> = StringInput(viewModelScope) {
        // A null selection or a non-success result emits nothing, so the field keeps its last
        // text. A later pick overwrites whatever was typed, and the loaded address only fills the
        // field when that load emits.
        updatedBy(merge(
            merge(
                currentlySetLocation.transform { result ->
                    (result as? Result.Success<HomegridGeoLocation>)?.value?.let { location ->
                        emit(location.getFullAddressString())
                    }
                },
                inputAddressSelect.transform { result ->
                    (result as? Result.Success<GeoLocationDomainModel?>)?.value?.let { address ->
                        emit(address.name)
                    }
                },
            ).map<String, Result<String>> { Result.Success(it) },
            addressSuggestions.filterIsInstance<Result.Error>(),
        ))
    }
    /**
     * Validation accepts any value as it is. invoke(null) is called at once so that readers start
     * from a null selection, which means nothing is picked.
     */
    val inputAddressSelect: Input<GeoLocationDomainModel?, GeoLocationDomainModel?> =
        Input<GeoLocationDomainModel?, GeoLocationDomainModel?>(viewModelScope) { validate { Result.Success(it) } }.apply { invoke(null) }
    /**
     * Confirming reads the current selection, converts it to a Homegrid location and saves it
     * under serialNo. The save result becomes the action's result.
     */
    val actionConfirm: Action<Unit> = Action(viewModelScope) {
        handler {
            // The handler takes the selection to be a Success holding a value, which
            // isConfirmButtonEnabled requires before it enables the button.
            when (val location = convertAddress((inputAddressSelect.first() as Result.Success).value!!)) {
                is Result.Success -> saveLocationUseCase(serialNo.value, location.value)
                is Result.Error -> location
                // convertAddress returns only Success or Error, so this branch exists only to make
                // the when exhaustive.
                Result.Loading -> Result.Loading
            }
        }
    }

    /**
     * The suppression covers the opt-in warning that debounce raises.
     */
    @Suppress("OPT_IN_USAGE")
    val addressSuggestions: Flow<Result<List<GeoLocationDomainModel>>> by lazy {
        // Lazy: the search input's updater reads this flow while the input starts, which reading
        // the search text here sets off.
        combineTransform(
            currentlySetLocation,
            inputAddressSelect,
            inputAddressSearch.rawValue
                .debounce(500)
                .distinctUntilChanged()
        ) { locationResult, selectedAddressSuggestion, addressSearchInput ->
            when {
                (selectedAddressSuggestion as? Result.Success)?.value?.name != null -> emit(Result.Success(emptyList()))
                // While the saved location is loading or has failed, no search runs and the list
                // stays empty.
                locationResult !is Result.Success -> emit(Result.Success(emptyList()))
                // Text other than the saved location's address is searched for, as the velvonex
                // view model decides (no live value says whether a location is searched by typing).
                addressSearchInput != locationResult.value.getFullAddressString() -> {
                    // For example, if the field holds the saved address and the user edits it,
                    // then after 500 ms without typing the new, distinct text is searched. The use
                    // case's flow, wrapped by asResult, is emitted in full.
                    emitAll(getAddressSuggestionsUseCase.invokeNew(addressSearchInput).asResult())
                }
                else -> emit(Result.Success(emptyList()))
            }
        }
    }

    /**
     * Confirm is enabled only when the saved location has loaded and a non-null suggestion is
     * picked.
     */
    val isConfirmButtonEnabled = combine(
        inputAddressSelect,
        currentlySetLocation,
        inputAddressSearch.rawValue,
    ) { selectedAddressSuggestion, locationResult, addressSearchInput ->
        
        when {
            // A pending or failed load keeps confirm disabled even when a suggestion is picked.
            locationResult !is Result.Success -> false
            (selectedAddressSuggestion as? Result.Success)?.value != null -> true
            // Typed text without a picked suggestion, or the saved address alone, does not enable
            // confirm: no live value says a location is searched by typing or is the user's own
            // address, so the address counts only once picked from the search list.
            addressSearchInput.isNotEmpty() -> false
            else -> false
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Lazy because it reads addressSuggestions and actionConfirm. It is built over the load, the
     * suggestion search and the confirm action.
     */
    val error: Error by lazy { Error(viewModelScope, currentlySetLocation, addressSuggestions, actionConfirm) }
    /**
     * Lazy like error, and derived from actionConfirm.
     */
    val successEvent: Event<Unit> by lazy { byEvent(actionConfirm) }

    // Builds a Homegrid location from an address suggestion; unparsable coordinates give an error result.
    private fun convertAddress(address: GeoLocationDomainModel): Result<HomegridGeoLocation> =
        try {
            // Latitude and longitude must parse as doubles or the conversion throws. A postal code
            // that is not an integer becomes 0 instead of failing, so "12a" gives 0.
            Result.Success(
                HomegridGeoLocation(
                    HomegridGeoLocation.Latitude(address.latitude.toDouble()),
                    HomegridGeoLocation.Longitude(address.longitude.toDouble()),
                    HomegridGeoLocation.StreetName(address.address),
                    HomegridGeoLocation.HouseNumber(address.houseNumber),
                    HomegridGeoLocation.PostalCode(address.postalCode.toIntOrNull() ?: 0),
                    HomegridGeoLocation.CityName(address.city),
                )
            )
        } catch (e: Exception) {
            // The caught exception is passed on inside the error, so the parse failure travels
            // with the result instead of escaping the handler.
            Result.Error(HomegridOnboardingAddLocationInvalidLocationCoordinates(e))
        }
}
