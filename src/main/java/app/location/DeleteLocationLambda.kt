/*
 * Removes a location by id from both the legacy and current location tables, and returns Success
 * or a LocationError.Generic wrapping the exception.
 */
package app.location

import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.LocationError

import timber.log.Timber

class DeleteLocationLambda(
    private val locationDao: LocationDao,
    private val logger: Logger,
    private val locationId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // The legacy row is deleted first; if that throws, the second delete is skipped and
            // the error is logged through Timber.
            locationDao.deleteLegacyLocation(locationId)
            locationDao.deleteLocation(locationId)

            Result.Success(Unit)
        } catch (error: Exception) {
            Timber.e(error)

            Result.Error(LocationError.Generic(error))
        }
    }
}
