/*
 * Stores a device from its domain model and, for electricity devices, seeds its synchronisation
 * state. The entity is built with the given energyOriginUpdated instant and written through
 * insertOrUpdate. Any exception from either write is logged through Timber and returned as
 * Result.Error.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.feature.location.data.local.device.toEntity
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

import java.time.Instant

import timber.log.Timber

class SaveDeviceLambda(
    private val devicesDao: DevicesDao,
    private val synchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
    private val deviceDomainModel: DeviceDomainModel,
    private val energyOriginUpdated: Instant,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            devicesDao.insertOrUpdate(
                deviceDomainModel.toEntity(energyOriginUpdated)
            )

            // Only electricity devices get a synchronisation-state row; devices of every other
            // utility type are saved without one.
            if (deviceDomainModel.utilityType == UtilityType.ELECTRICITY) {
                // All four state columns start as IN_PROGRESS. The row carries the same deviceId
                // as the saved device, and it is written only after the device write returned
                // without an exception.
                synchronisationStateDao.insert(
                    ElectricityConsumptionSynchronisationStateEntity(
                        deviceDomainModel.deviceId,
                        DeviceSynchronisationState.IN_PROGRESS,
                        DeviceSynchronisationState.IN_PROGRESS,
                        DeviceSynchronisationState.IN_PROGRESS,
                        DeviceSynchronisationState.IN_PROGRESS
                    )
                )
            }

            Result.Success(Unit)
        } catch (error: Exception) {
            Timber.e(error)

            Result.Error(error)
        }
    }
}
