/*
 * Deletes one location by its id and, when it was the default, makes the first remaining location
 * current, then emits a single Unit to the collector. A delete Result.Error is rethrown, so the
 * collector gets no emission.
 */
package app.location2

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class DeleteLocationLambda(
    val deleteUseCase: DeleteLocationUseCase,
    val locationId: String
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Read before the delete so the check below sees the default as it stood; any failure here
        // yields null and skips the switch.
        val defaultLocation: Location? = try {
            deleteUseCase.observeDefaultLocationUseCase().first()
        } catch (e: Exception) { null }

        val deleteResult =
            deleteUseCase.locationsRepository.deleteLocation(locationId)

        when (deleteResult) {
            is Result.Success -> {
                // The deleted location was the current one: switch to the first remaining location
                if (defaultLocation != null && defaultLocation.id.value == locationId) {
                    val allLocations =
                        deleteUseCase.observeAllLocationsUseCase().firstOrNull() ?: emptyList()
                    // With no locations left, none is made current.
                    allLocations.firstOrNull()?.let { loc ->
                        deleteUseCase.setCurrentLocationUseCase(loc.id)
                    }
                }
                collector.emit(Unit)
            }

            is Result.Error -> throw deleteResult.exception
        }
    }
}
