/*
 * Returns the signed-in user's locations from the legacy local store and turns every failure into
 * a Result.Error. No user gives an authorization error, an empty list gives an EmptyList error,
 * and a failed read or a thrown exception gives a generic location error.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

internal suspend fun LocationsRepositoryImpl.getAvailableLocationsCoroutine(): Result<List<LocationDomainModel>> {
    return try {
        val userDetails = secureStorage.getUserDetails()
        if (userDetails == null) {
            val error = Result.Error(AuthorizationException())
            logger.e("LocationsTogglesRepositoryImpl", error.exception)
            return error
        }

        val result = legacyLocationLocalDataSource.getAvailableLocations()

        when (result) {
            is Result.Success -> {
                // An empty list counts as an error rather than a success, and unlike the other
                // failures it is logged only at debug level.
                if (result.data.isNotEmpty()) {
                    Result.Success(result.data)
                } else {
                    val error = Result.Error(LocationError.EmptyList())

                    logger.d("LocationsTogglesRepositoryImpl", "User has no locations")

                    error
                }
            }
            else -> {
                // The store's own error is dropped here, and a Generic error without a cause is
                // returned instead.
                val error = LocationError.Generic()
                logger.e("LocationsTogglesRepositoryImpl", error)
                Result.Error(error)
            }
        }
    } catch (e: Exception) {
        val error = Result.Error(LocationError.Generic(e))
        logger.e("LocationsTogglesRepositoryImpl", error.exception)
        error
    }
}
