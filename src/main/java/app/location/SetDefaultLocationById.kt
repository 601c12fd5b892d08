/*
 * Makes the same default-location change as SetDefaultLocation, but it is keyed by a plain
 * non-null id, so no null check is needed. The id is logged at debug level, and any DAO exception
 * becomes an error result.
 */
package app.location

import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.Result
import timber.log.Timber

class SetDefaultLocationById(
    private val locationDao: LocationDao,
    private val legacyDeviceDao: LegacyDeviceDao,
    private val logger: Logger,
    private val locationId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            Timber.d("Setting default location: $locationId")
            locationDao.setLocationAsDefault(locationId)
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }
}
