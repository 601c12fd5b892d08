/*
 * Turns a nullable supported-locations result and the chosen location into select-location screen
 * state. An error keeps its exception, or a generic one when absent; loading and null both give a
 * default state; success copies the locations and the selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.animation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.SelectLocationUiState

internal fun SelectLocationStateMapper(
    it: Result<ObserveSupportedLocationsUseCase.Loading>?,
    location: MeterLocation?
): SelectLocationUiState {
    return when (it) {
        is Result.Error -> {
            SelectLocationUiState(
                error = it.exception ?: Exception("Unknown error")
            )
        }
        Result.Loading -> {
            SelectLocationUiState()
        }
        null -> {
            SelectLocationUiState()
        }
        is Result.Success<ObserveSupportedLocationsUseCase.Loading> -> {
            // isLoading stays true while locations remain: a value of 3 remaining gives true, 0
            // gives false.
            SelectLocationUiState(
                locations = it.value.locations,
                isLoading = it.value.numberOfRemainingLocations > 0,
                selectedLocation = location
            )
        }
    }
}
