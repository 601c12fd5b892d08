/*
 * Sets the default location from a full domain model instead of an id, with the same user check
 * and error handling as the id-based version.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

internal suspend fun LocationsRepositoryImpl.setDefaultLocationModelCoroutine(location: LocationDomainModel): Result<Unit> {
    return try {
        val details = secureStorage.getUserDetails()
        // A missing user and a null or blank user id both count as signed out and give an
        // authorization error.
        if (details?.userId.isNullOrBlank()) {
            val error = Result.Error(AuthorizationException())
            logger.e("LocationsTogglesRepositoryImpl", error.exception)
            return error
        }
        legacyLocationLocalDataSource.setDefaultLocation(location)
    } catch (e: Exception) {
        logger.e("LocationsTogglesRepositoryImpl", e)
        Result.Error(e)
    }
}
