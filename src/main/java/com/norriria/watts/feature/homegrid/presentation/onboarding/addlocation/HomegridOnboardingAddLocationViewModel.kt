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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

@HiltViewModel
class HomegridOnboardingAddLocationViewModel @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val saveLocationUseCase: HomegridSaveLocationUseCase,
    private val getLocationUseCase: HomegridGetLocationUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : ViewModel() {
    val serialNo = HomegridOnboardingGridAddLocationNavArgs(
        savedStateHandle = savedStateHandle,
        stringDecoder = stringDecoder
    ).serialNo
    
    /**
     * The location is fetched once per collection; after the last subscriber has been gone for 5
     * s, the next subscriber fetches again.
     */
    val currentlySetLocation: StateFlow<Result<HomegridGeoLocation>> = flow {
        emit(getLocationUseCase(serialNo))
    }.asResult()
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Result.Loading
    )

    // Fills the search field from the saved or the selected address and passes on suggestion errors.
    val inputAddressSearch: StringInput<String> = StringInput(viewModelScope) {
        // Forms a loop with addressSuggestions: the search text feeds the suggestion lookup, and
        // only its Result.Error values come back here so the field can show them.
        merge(
            merge(
                currentlySetLocation.transform { result ->
                    (result as? Result.Success<HomegridGeoLocation>)?.value?.let { location ->
                        emit(location.fullAddressString)
                    }
                },
                inputAddressSelect.transform { result ->
                    (result as? Result.Success<GeoLocationDomainModel?>)?.value?.let { address ->
                        emit(address.name)
                    }
                },
            ).map { Result.Success(it) },
            addressSuggestions.filter { it is Result.Error },
        )
    }
    val inputAddressSelect: Input<GeoLocationDomainModel?, GeoLocationDomainModel?> =
        Input<GeoLocationDomainModel?, GeoLocationDomainModel?>(viewModelScope) { it }.apply { invoke(null) }
    val actionConfirm: Action<Unit> = Action(viewModelScope) {
        // Assumes an address has been selected; with no selection the !! throws a
        // NullPointerException.
        when (val location = convertAddress(inputAddressSelect.value!!)) {
            is Result.Success -> saveLocationUseCase(serialNo, location.value)
            else -> location
        }
    }

    /**
     * The search text is debounced by 500 ms and deduplicated, so a lookup runs only after typing
     * pauses and the text has changed.
     */
    @Suppress("OPT_IN_USAGE")
    val addressSuggestions: Flow<Result<List<GeoLocationDomainModel>>> =
        combineTransform(
            currentlySetLocation,
            inputAddressSelect,
            inputAddressSearch
                .debounce(500)
                .distinctUntilChanged()
        ) { locationResult, selectedAddressSuggestion, addressSearchInput ->
            when {
                // Once an address is picked, the suggestion list is cleared.
                selectedAddressSuggestion?.name != null -> emit(Result.Success(emptyList()))
                // No suggestions while the saved location is loading or has failed.
                locationResult !is Result.Success -> emit(Result.Success(emptyList()))
                locationResult.value.shouldAddressSearchByTyping -> {
                    // Forwards every result of the lookup, including errors, which the search
                    // field picks up.
                    emitAll(getAddressSuggestionsUseCase(addressSearchInput))
                }
                else -> emit(Result.Success(emptyList()))
            }
        }

    val isConfirmButtonEnabled = combine(
        inputAddressSelect,
        currentlySetLocation,
        inputAddressSearch,
    ) { selectedAddressSuggestion, locationResult, addressSearchInput ->
        
        when {
            // Stays disabled until the saved location has loaded.
            locationResult !is Result.Success -> false
            selectedAddressSuggestion?.fullAddressString != null -> true
            // Typed text without a picked suggestion enables confirm only when this location
            // allows search by typing.
            addressSearchInput.isNotEmpty() -> locationResult.value.shouldAddressSearchByTyping
            else -> locationResult.value.isUserAddress
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    val error: Error by lazy { UiStateDefaults.error() }
    val successEvent: Event<Unit> by lazy { UiStateDefaults.successEvent() }

    // Builds a Homegrid location from an address suggestion; unparsable coordinates give an error result.
    private fun convertAddress(address: GeoLocationDomainModel): Result<HomegridGeoLocation> =
        try {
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
            // Any exception while building the location becomes an error result, so the confirm
            // action returns it rather than saving.
            Result.Error(HomegridOnboardingAddLocationInvalidLocationCoordinates(e))
        }
}
