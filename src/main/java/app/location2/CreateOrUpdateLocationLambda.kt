/*
 * Chooses how to save a location from the name field, used as a LocationId: create when it is null
 * or blank, update when isAddressTheSame holds for geoModel, otherwise delete and recreate. In
 * that last case flatMapConcat runs each step once per emission of the step before, and each new
 * id is made the default.
 */
package app.location2

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach

class CreateOrUpdateLocationLambda(
    val createUseCase: CreateLocationUseCase,
    val name: String?,
    val geoModel: GeoLocationDomainModel
) : suspend (Location) -> Flow<LocationId> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(location: Location): Flow<LocationId> {
        // Blank input such as "  " is treated like null, so no LocationId is built from it.
        return if (name == null || name.isBlank()) {
            createUseCase.create(location, geoModel)
        } else if (createUseCase.isAddressTheSame(LocationId(name), geoModel)) {
            createUseCase.update(LocationId(name), location)
        } else {
            // Address changed: delete the location, create it anew and make it the default
            createUseCase.locationRepository.deleteLocation(LocationId(name))
                .flatMapConcat {
                    createUseCase.legacyLocationsRepository.removeLocal(LocationId(name))
                }
                .flatMapConcat {
                    createUseCase.create(location, geoModel)
                }
                .onEach {
                    // it.value unwraps the created LocationId for the legacy repository.
                    createUseCase.legacyLocationsRepository.setDefaultLocation(it.value)
                }
        }
    }
}
