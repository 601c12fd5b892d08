/*
 * Saves a location under a given id in the legacy repository and makes that id current.
 */
package app.location2

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SaveLocationLambda(
    val createUseCase: CreateLocationUseCase,
    val location: Location,
    val geoModel: GeoLocationDomainModel
) : suspend (LocationId) -> Flow<LocationId> {
    override suspend fun invoke(locationId: LocationId): Flow<LocationId> {
        // Every emission of saveLocation is replaced by the passed locationId, so the current
        // location is set once per emission and only when the returned Flow is collected.
        return createUseCase.legacyLocationsRepository.saveLocation(locationId, location, geoModel)
            .map { locationId }
            .onEach {
                createUseCase.setCurrentLocationUseCase(it)
            }
    }
}
