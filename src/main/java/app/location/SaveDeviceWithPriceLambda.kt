/*
 * Follows the same save flow as SaveDeviceLambda, but first looks up a default unit price for the
 * device's utility type and unit and stores it on the entity. The entity is written through
 * insertOrUpdate, and electricity devices then get a synchronisation-state row. Any exception
 * becomes Result.Error.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.DevicesDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.local.device.toEntity
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.time.Instant

class SaveDeviceWithPriceLambda(
    private val devicesDao: DevicesDao,
    private val synchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger,
    private val deviceDomainModel: DeviceDomainModel,
    private val energyOriginUpdated: Instant,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // The price depends only on utility type and unit, so devices with the same pair get
            // the same default; copy replaces whatever unitPrice toEntity produced.
            val price = DefaultDeviceUnitPrice.get(deviceDomainModel.utilityType, deviceDomainModel.unit)
            devicesDao.insertOrUpdate(deviceDomainModel.toEntity(energyOriginUpdated).copy(unitPrice = price))

            if (deviceDomainModel.utilityType == UtilityType.ELECTRICITY) {
                // Four IN_PROGRESS states are written, and only after the device row was saved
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
            // Unlike SaveDeviceLambda, this logs the error through the injected logger under a
            // fixed tag before returning it.
            Result.Error(error).also {
                logger.e("LocationLocalDataSource", it.exception)
            }
        }
    }
}
