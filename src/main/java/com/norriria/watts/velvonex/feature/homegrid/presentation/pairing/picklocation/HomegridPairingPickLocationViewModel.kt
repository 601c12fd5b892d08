/*
 * Drives the screen where a homegrid is paired to one of the user's locations. Each selection goes
 * through inputSelectLocation, which feeds both the rendered location list and the pairing action.
 * Each successful selection starts pairing for the serial number taken from the navigation
 * arguments. Pairing results are exposed as a one-time success event and as an error, which
 * uiState combines with the list and the current selection.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.interaction.byError
import com.norriria.watts.core.common.interaction.byEvent
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAllLocationsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@HiltViewModel
@Suppress("TooManyFunctions")
class HomegridPairingPickLocationViewModel @Inject constructor(
    observeAllLocationsUseCase: HomegridObserveAllLocationsUseCase,
    private val pairDeviceUseCase: HomegridPairDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : ViewModel() {

    private val args = HomegridPairingPickLocationNavArgs(savedStateHandle, stringDecoder)

    private val serialNo = args.serialNo

    private val homegridAddress = args.homegridAddress

    // Picking an already selected location deselects it
    val inputSelectLocation: Input<LocationListItem, LocationListItem> = Input(viewModelScope) {
        validate { item ->
            if (item.isSelected) {
                Result.Error(Exception("Unselected"))
            } else {
                Result.Success(item)
            }
        }
    }

    /**
     * Combine only emits once both sources have emitted, so the seeded Loading lets the list show
     * before any selection; while the latest input is Loading or Error, no item is marked
     * selected.
     */
    private val locationItems: Flow<List<LocationListItem>> = inputSelectLocation
        .onStart { emit(Result.Loading) }
        .combine(observeAllLocationsUseCase()) { pickedLocation, locations ->
            locations.map { location ->
                LocationListItem(
                    name = location.name,
                    address = location.address.run {
                        // Optional parts get a leading space only when present, e.g. streetName
                        // Main St, houseNumber 5, postalCode 1234 and city null give Main St 5,
                        // 1234.
                        val houseNumberOrEmpty = houseNumber?.run { " $this" } ?: ""
                        val cityOrEmpty = city?.run { " $this" } ?: ""
                        "$streetName$houseNumberOrEmpty, $postalCode$cityOrEmpty"
                    },
                    locationId = location.id.id,
                    isSelected = location.id.id == (pickedLocation as? Result.Success)?.value?.locationId,
                )
            }
        }

    /**
     * flatMapConcat runs one pairing flow at a time, so a later selection waits for the previous
     * pairing flow to finish.
     */
    val pairingAction: Action<Unit> = inputSelectLocation.requireSuccess().flatMapConcat { location ->
        pairDeviceUseCase(serialNo, location.locationId)
    }.byAction(viewModelScope)

    val successEvent: Event<Unit> by lazy {
        byEvent(pairingAction)
    }

    /**
     * Lazy, yet read while uiState is initialized; properties initialize top to bottom, so
     * pairingAction must stay declared above uiState.
     */
    val error: Error by lazy {
        pairingAction.byError()
    }

    /**
     * The selection stream is seeded with Loading so the action starts disabled; deselecting
     * yields Error and disables it again.
     */
    val uiState: StateFlow<HomegridPairingPickLocationUiState> = produceUiState(
        error,
        inputSelectLocation.onStart { emit(Result.Loading) },
        locationItems,
        HomegridPairingPickLocationUiState(),
    ) { error, selectedLocation, locations ->
        HomegridPairingPickLocationUiState(
            error = error,
            locations = locations,
            homegridAddress = homegridAddress,
            isPairingActionEnabled = selectedLocation is Result.Success,
        )
    }

    @Immutable
    data class HomegridPairingPickLocationUiState(
        val showWarning: Boolean = false,
        val locations: List<LocationListItem>? = null,
        val error: Throwable? = null,
        val homegridAddress: String = "",
        val isPairingActionEnabled: Boolean = false,
    )

    /**
     * locationId holds the raw string id, which is both compared for isSelected and passed to
     * pairing.
     */
    data class LocationListItem(
        val name: String,
        val address: String,
        val locationId: String,
        val isSelected: Boolean,
    )
}
