/*
 * Falls back when no default location can be resolved. It warns and loads every stored location.
 * On a successful, non-empty load, it makes the first location current in the view model and emits
 * a copy with isCurrentLocation set to the collector. An empty list or a failed load emits
 * nothing, and a failure is also logged with its error.
 */
package app.dashboard.switcher

import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector

internal class LocationFetchLambda(
    val viewModel: AutomaticDevicePresentationSwitcherViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Location>,
        cause: Throwable
    ) {
        viewModel.logger.w(TAG, "Default location can not be resolved.")
        return viewModel.locationsRepository.getAllLocations()
            .fold(
                onSuccess = { locations ->
                    val firstLocation: Location? = locations.firstOrNull()
                    if (firstLocation == null) {
                        // Because fold is inlined, this return leaves invoke itself, so the flow
                        // completes without a value.
                        return
                    }

                    val location: Location = firstLocation
                    viewModel.setCurrentLocation(location.id)
                    collector.emit(location.copy(isCurrentLocation = true))
                },
                onFailure = {
                    viewModel.logger.w(
                        TAG,
                        "Failed to get locations from local storage. $it"
                    )
                    return
                }
            )
    }

    companion object {
        const val TAG: String = "AutomaticDevicePresentationSwitcherViewModel"
    }
}
