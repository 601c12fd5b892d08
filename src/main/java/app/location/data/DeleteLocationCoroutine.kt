/*
 * Deletes a signed-in user's location on the server, then in both local stores, and reports the
 * outcome as a Result. A missing user gives an authorization error, and any thrown exception gives
 * a generic location error.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.domain.LocationError
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun LocationsRepositoryImpl.deleteLocationCoroutine(locationId: String): Result<Unit> {
    return try {
        val userDetails = secureStorage.getUserDetails()
        if (userDetails == null) {
            val error = Result.Error(AuthorizationException())
            logger.e("LocationsTogglesRepositoryImpl", error.exception)
            return error
        }

        val userLocations = legacyLocationLocalDataSource.getAvailableLocations()

        // True only for a Success holding more than one location. One location gives 1 > 1, which
        // is false, so the last location is kept; a non-Success result also gives false.
        val hasAtLeastOneLocation = (userLocations as? Result.Success)?.data?.let {
            val locations = it

            locations.size > 1
        } ?: false

        if (!hasAtLeastOneLocation) {
            Result.Error(LocationError.DeleteLastLocation())
        } else {
            val response = locationsService.deleteLocation(userDetails.userId, locationId)

            if (!response.isSuccessful) {
                logger.e("LocationsTogglesRepositoryImpl", networkErrorFormatter.createException(response))
                return Result.Error(LocationError.Generic())
            }

            // Local stores change only after the server accepted the delete; the new store's first
            // emission is awaited and ignored, and the legacy store's Result is returned.
            locationLocalDataSource.deleteLocation(LocationId(locationId)).firstOrNull()
            return legacyLocationLocalDataSource.deleteLocation(locationId)
        }
    } catch (e: Exception) {
        val error = Result.Error(LocationError.Generic(e))
        logger.e("LocationsTogglesRepositoryImpl", error.exception)
        error
    }
}
