/*
 * Reads the devices stored for the location id fixed at construction and maps each row to a device
 * domain model. Any exception from the read or the mapping is logged and returned as a generic
 * location error, so callers get a result and never a throw.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import timber.log.Timber

class LoadDevicesForLocation(
    private val devicesDao: LegacyDeviceDao,
    private val logger: Logger,
    private val locationId: String,
) {
    suspend operator fun invoke(): Result<List<DeviceDomainModel>> {
        return try {
            val devices = devicesDao.getDevicesForLocation(locationId).map { it.toDomainModel() }
            Result.Success(devices)
        } catch (exception: Exception) {
            Timber.e(exception)
            Result.Error(LocationError.Generic(exception))
        }
    }
}
