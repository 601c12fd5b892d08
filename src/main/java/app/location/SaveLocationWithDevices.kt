/*
 * Saves a location together with its devices in one call. The location row is written first, then
 * each device, and for electricity devices a synchronisation state row. These are separate DAO
 * calls made in order, so the first exception skips the remaining writes. That exception is logged
 * and returned as a generic user error.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.location.data.local.device.toEntity
import com.norriria.watts.feature.location.data.local.toEntity
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import timber.log.Timber

class SaveLocationWithDevices(
    private val locationDao: LocationDao,
    private val devicesDao: DevicesDao,
    private val synchronisationsStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
    private val locationDomainModel: LocationDomainModel,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // The location is written before its devices, so no device write is attempted when the
            // location write fails.
            locationDao.insertOrUpdate(locationDomainModel.toEntity())
            // A null device list saves the location alone. Each device gets the default price of
            // its type and unit; electricity devices also get a synchronisation row, all
            // IN_PROGRESS.
            locationDomainModel.devices?.forEach { device ->
                devicesDao.insertOrUpdate(device.toEntity(DefaultDeviceUnitPrice.get(device.type, device.unit)))
                // Only ELECTRICITY devices get a synchronisation row; any other utility type
                // stores just the device row.
                if (device.type == UtilityType.ELECTRICITY) {
                    // This uses insert rather than insertOrUpdate, so saving the same electricity
                    // device again depends on how the DAO treats an existing row for that device
                    // id.
                    synchronisationsStateDao.insert(
                        ElectricityConsumptionSynchronisationStateEntity(
                            device.id,
                            DeviceSynchronisationState.IN_PROGRESS,
                            DeviceSynchronisationState.IN_PROGRESS,
                            DeviceSynchronisationState.IN_PROGRESS,
                            DeviceSynchronisationState.IN_PROGRESS
                        )
                    )
                }
            }
            Result.Success(Unit)
        } catch (exception: Exception) {
            Timber.e(exception)
            // Errors here are wrapped as a user error, unlike the location error used when loading
            // devices.
            Result.Error(UserError.Generic(exception))
        }
    }
}
