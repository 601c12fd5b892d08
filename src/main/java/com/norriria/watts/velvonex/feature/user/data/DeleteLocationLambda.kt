/*
 * Deletes a bound location id through the repository's local source.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId

/**
 * Lambda for delete operations
 */
internal class DeleteLocationLambda(
    private val repository: LocationRepositoryImpl,
    private val locationId: LocationId
) {
    /**
     * The Unit argument is ignored.
     */
    suspend operator fun invoke(unit: Unit) = repository.localDataSource.deleteLocation(locationId)
}
