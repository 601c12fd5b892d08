/*
 * Holds the shared state of the add-location flow. Name, address query, house type and area live
 * in SavedStateHandle so they survive process recreation, while the picked address is kept only in
 * memory. Screens write through the on* methods and read the exposed flows. A typed query feeds a
 * debounced suggestion lookup, and picking a suggestion stores the address and copies its name
 * back into the query. Once an address and a house type are both set, actionCreateLocation
 * combines the inputs and calls the create use case, wrapping the outcome in Result.
 */
package com.norriria.watts.velvonex.feature.addlocation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class AddLocationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAddressSuggestionsUseCase: GetAddressSuggestionsUseCase,
    private val isLocationNameAvailableUseCase: IsLocationNameAvailableUseCase,
    private val createLocationUseCase: CreateLocationUseCase,
    observeIsAnyLocationCreatedUseCase: ObserveIsAnyLocationCreatedUseCase,
) : ViewModel() {

    /**
     * Keys into savedStateHandle, each backing one StateFlow below and written only by its
     * matching on* method.
     */
    private val QUERY = "locationQuery"
    private val NAME = "locationName"
    private val HOUSE_TYPE = "houseType"
    private val AREA = "area"


    val locationName: StateFlow<String> = savedStateHandle.getStateFlow(NAME, "")

    val addressQuery: StateFlow<String> = savedStateHandle.getStateFlow(QUERY, "")
    val houseType: StateFlow<HouseType?> = savedStateHandle.getStateFlow(HOUSE_TYPE, null)
    val area: StateFlow<Int?> = savedStateHandle.getStateFlow(AREA, null)

    /**
     * Set by onAddressSelected and reset to null by onQueryChange; it is not written to
     * savedStateHandle.
     */
    private val selectedAddress = MutableStateFlow<GeoLocationDomainModel?>(null)
    val address: StateFlow<GeoLocationDomainModel?> = selectedAddress.asStateFlow()


    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves, and
     * false is shown until the use case first emits.
     */
    val isAnyLocationCreated: StateFlow<Boolean> = observeIsAnyLocationCreatedUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            false
        )

    /**
     * flatMapLatest drops the check for an older name as soon as the name changes, and the initial
     * true keeps a name from being flagged before any answer arrives.
     */
    val isLocationNameAvailable: StateFlow<Boolean> = locationName.flatMapLatest { name ->
        isLocationNameAvailableUseCase.invoke(name)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = true
    )

    /**
     * Only a query left unchanged for 1000 ms is looked up. The one-slot buffer keeps just the
     * newest query, repeats are skipped, and transformLatest cancels a lookup still running when a
     * newer query arrives. Loading is emitted first on each collection.
     */
    val addressSuggestions: Flow<Result<Map<GeoLocationDomainModel, String>>> =
        addressQuery
            .debounce(1000)
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .distinctUntilChanged()
            .transformLatest { query ->
                // Each location maps to its display label, the address text it came with.
                val result = when (val suggestions = getAddressSuggestionsUseCase(query)) {
                    is com.norriria.watts.common.Result.Success ->
                        Result.Success(suggestions.data.associateWith { location -> location.address })
                    is com.norriria.watts.common.Result.Error -> Result.Error(suggestions.exception)
                }

                emit(result)
            }
            .onStart<Result<Map<GeoLocationDomainModel, String>>> { emit(Result.Loading) }
            .catch { throwable -> emit(Result.Error(throwable)) }

    /**
     * Nothing is emitted until an address and a house type are set; area may stay null. Creation
     * runs only for addresses with a non-empty postal code.
     */
    val actionCreateLocation: Action<LocationId> =
        combineTransform(
            locationName,
            address.filterNotNull(),
            houseType.filterNotNull(),
            area
        ) { name, location, selectedHouseType, selectedArea ->
            if (location.postalCode.isNotEmpty()) {
                // A LocationId from the use case becomes Result.Success, and an exception it
                // throws becomes Result.Error instead of failing the combined flow.
                val flow = createLocationUseCase(location, name, selectedHouseType, selectedArea)
                    .map<LocationId, Result<LocationId>> { Result.Success(it) }
                    .catch { error -> emit(Result.Error(error)) }

                emitAll(flow)
            }
        }.byAction(viewModelScope)

    /**
     * Unlike onQueryChange, this writes the query without clearing the selection, so the picked
     * address stays set.
     */
    fun onAddressSelected(address: GeoLocationDomainModel) {
        selectedAddress.value = address

        // Copy value into query
        val name = address.name
        // Writing the query also starts a new suggestion lookup for this name once the 1000 ms
        // debounce passes.
        savedStateHandle[QUERY] = name
    }

    fun onAreaChange(area: String) {
        // BigInteger lets digit strings longer than Int can hold be parsed and clamped. For
        // example, "12a3" gives 123, "0" gives 1, "99999999999" gives Int.MAX_VALUE, and "" gives
        // null.
        val maxArea = BigInteger.valueOf(Int.MAX_VALUE.toLong())
        val value = area.filter { it.isDigit() }
        // Empty or non-numeric input clears the area; otherwise it is clamped to 1..Int.MAX_VALUE
        val areaValue = value.toBigIntegerOrNull()?.coerceIn(BigInteger.ONE, maxArea)?.toInt()

        // Storing null makes area emit null, which the create action accepts.
        savedStateHandle[AREA] = areaValue
    }

    fun onHouseTypeSelected(houseType: HouseType) {
        savedStateHandle[HOUSE_TYPE] = houseType
    }

    fun onNameChange(name: String) {
        savedStateHandle[NAME] = name
    }

    fun onQueryChange(query: String) {
        // Any edit to the query discards the picked address, so address reads null until a
        // suggestion is picked again.
        selectedAddress.value = null
        savedStateHandle[QUERY] = query
    }
}
