/*
 * Updates a location from oldLocation to newLocation, then writes newLocation to the legacy
 * repository under the same id.
 */
package app.location2

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class UpdateLocationLambda(
    val createUseCase: CreateLocationUseCase,
    val locationId: LocationId,
    val newLocation: Location
) : suspend (Location) -> Flow<LocationId> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(oldLocation: Location): Flow<LocationId> {
        return createUseCase.locationRepository.updateLocation(locationId, oldLocation, newLocation)
            .flatMapConcat {
                createUseCase.legacyLocationsRepository.saveLocation(locationId, newLocation)
            }
            .map { locationId }
    }
}
