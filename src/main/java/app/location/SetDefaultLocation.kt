/*
 * Marks one location as the default by passing its domain model's id to the DAO, after logging the
 * location name at debug level. The outcome is reported as a result.
 */
package app.location

import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import timber.log.Timber

class SetDefaultLocation(
    private val locationDao: LocationDao,
    private val legacyDeviceDao: LegacyDeviceDao,
    private val logger: Logger,
    private val locationDomainModel: LocationDomainModel,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            Timber.d("Setting default location: ${locationDomainModel.locationName}")
            // A null locationId throws here, and the catch turns that into an error result, so the
            // DAO is never called without an id.
            locationDao.setLocationAsDefault(locationDomainModel.locationId!!)
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }
}
