/*
 * Runs a screen that loads the location stored under a serial number from the navigation
 * arguments, lets the user search addresses and pick one, and saves the pick on confirm. The
 * stored location loads once into a shared state flow, and its full address string seeds the
 * search text until a picked address's name replaces it. Debounced changes to the search text feed
 * a suggestion lookup, and that lookup's errors flow back into the search input. Confirm reads the
 * current pick, converts it and saves it. Loading and error results from the load, the lookup and
 * the save are folded into one UI state flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.StringInput
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationInvalidLocationCoordinates
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class HomegridOnboardingAddLocationViewModel @Inject constructor(
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val saveLocationUseCase: HomegridSaveLocationUseCase,
    getLocationUseCase: HomegridGetLocationUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : ViewModel() {

    /**
     * Read once at construction; the location lookup takes this object itself, while the save call
     * takes its value.
     */
    val serialNo = HomegridOnboardingGridAddLocationNavArgs(savedStateHandle, stringDecoder).serialNo

    /**
     * Starts as Loading and keeps the last result for five seconds after the last collector
     * leaves, so a brief unsubscribe does not restart the lookup.
     */
    private val locationState = getLocationUseCase(serialNo)
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Result.Loading)

    // The search field takes the saved location's address, then the name of a picked address;
    // errors of the suggestion lookup are passed on as well.
    val inputAddressSearch: StringInput<String> = StringInput(viewModelScope) {
        updatedBy(
            merge(
                merge(
                    locationState.transform { result ->
                        val location = (result as? Result.Success)?.value ?: return@transform
                        // Only a successful load sets the text; Loading and Error results emit
                        // nothing here.
                        emit(location.getFullAddressString())
                    },
                    inputAddressSelect.transform { result ->
                        val address = (result as? Result.Success)?.value ?: return@transform
                        // Picking an address overwrites whatever the user typed with that
                        // address's name.
                        emit(address.name)
                    },
                ).map<String, Result<String>> { Result.Success(it) },
                addressSuggestions.filterIsInstance<Result.Error>(),
            )
        )
    }

    val inputAddressSelect: Input<GeoLocationDomainModel?, GeoLocationDomainModel> =
        Input<GeoLocationDomainModel?, GeoLocationDomainModel>(viewModelScope) {
            // A null pick reports Loading rather than an error, so the confirm button stays
            // disabled without an error being raised. The apply call below sets that null start
            // value.
            validate { address -> if (address != null) Result.Success(address) else Result.Loading }
        }.apply { this(null) }

    val actionConfirm: Action<Unit> = Action(viewModelScope) {
        handler(flow {
            // Takes the current pick once; with no picked address the flow ends without emitting,
            // so no save runs and no success event follows.
            val address = (inputAddressSelect.first() as? Result.Success)?.value ?: return@flow
            // Conversion and save failures are thrown so the action reports them as errors; only a
            // successful save emits Unit.
            when (val location = convertAddress(address)) {
                is Result.Success -> when (val saved = saveLocationUseCase(serialNo.value, location.value)) {
                    is Result.Error -> throw saved.exception
                    else -> emit(Unit)
                }
                is Result.Error -> throw location.exception
                else -> Unit
            }
        })
    }

    val addressSuggestions: Flow<Result<AddressList>> by lazy {
        // Lazy: the search input's updater reads this flow while the input starts, which reading
        // the search text here sets off.
        combineTransform(
        locationState,
        inputAddressSelect,
        inputAddressSearch.rawValue
            .debounce(500L)
            .distinctUntilChanged()
    ) { location, _, search ->
        if (location is Result.Success) {
            // Nothing is emitted until the location has loaded. A blank search, or text equal to
            // the saved address (as it is right after loading), gives Loading instead of a lookup.
            // Because the pick is a combined source, picking an address reruns this check with the
            // current text.
            if (!search.isNullOrBlank() && search != location.value.getFullAddressString()) {
                emitAll(
                    getAddressSuggestionsUseCase.invokeNew(search)
                        .map { AddressList(it) }
                        .asResult()
                )
            } else emit(Result.Loading)
        }
    }
    }

    /**
     * Gathers error results from the location load, the suggestion lookup and the confirm action;
     * dismissError clears it.
     */
    private val error by lazy { Error(viewModelScope, locationState, addressSuggestions, actionConfirm) }

    val successEvent: Event<Unit> by lazy { byEvent(actionConfirm) }

    /**
     * The onStart values give these sources a value at once: empty search text, Loading
     * suggestions and a finished confirm. The search text itself is not used in the state.
     */
    val uiState: StateFlow<AddLocationUiState> = produceUiState(
        error,
        inputAddressSelect,
        locationState,
        inputAddressSearch.onStart { emit(Result.Success("")) },
        addressSuggestions.onStart { emit(Result.Loading) },
        actionConfirm.onStart { emit(Result.Success(Unit)) },
        AddLocationUiState(),
    ) { error, selectedAddress, location, _, suggestions, confirm ->
        AddLocationUiState(
            error = error,
            isInitialLoading = location is Result.Loading,
            isMainActionLoading = confirm is Result.Loading,
            isSearchLoading = suggestions is Result.Loading,
            isConfirmButtonEnabled = selectedAddress is Result.Success,
        )
    }

    // Builds the location to save from a picked address; unparsable coordinates give an error result.
    internal fun convertAddress(address: GeoLocationDomainModel): Result<HomegridGeoLocation> =
        try {
            // Latitude and longitude throw on text that isn't a number, which lands in the catch
            // below; for example, "52.37" becomes 52.37. A postal code that doesn't parse as an
            // Int, such as one containing letters, is stored as 0 instead of failing.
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
            // The parse failure is kept as the cause of the wrapped exception.
            Result.Error(HomegridOnboardingAddLocationInvalidLocationCoordinates(e))
        }

    /**
     * Clears the error held by the shared error object, which uiState reads for its error field.
     */
    fun dismissError() {
        error.clear()
    }
}
