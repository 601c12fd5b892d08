/*
 * Stores a location id as the default in the legacy local store, but only when a user with a
 * non-blank user id is signed in.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl

internal suspend fun LocationsRepositoryImpl.setDefaultLocationIdCoroutine(locationId: String): Result<Unit> {
    return try {
        val details = secureStorage.getUserDetails()
        if (details?.userId.isNullOrBlank()) {
            val error = Result.Error(AuthorizationException())
            logger.e("LocationsTogglesRepositoryImpl", error.exception)
            return error
        }
        // The store's own Result is returned unchanged; thrown exceptions are passed back
        // unwrapped.
        legacyLocationLocalDataSource.setDefaultLocation(locationId)
    } catch (e: Exception) {
        logger.e("LocationsTogglesRepositoryImpl", e)
        Result.Error(e)
    }
}
