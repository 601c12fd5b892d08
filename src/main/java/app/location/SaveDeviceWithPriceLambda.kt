package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.device.toEntity
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.user.domain.model.Device

internal suspend fun LocationLocalDataSource.saveDeviceWithPrice(
    device: Device
): Result<Unit> {
    return try {
        // The default price comes from the device type and unit. If the lookup throws, nothing is
        // written.
        val price = DefaultDeviceUnitPrice.get(device.type, device.unit)
        legacyDeviceDao.insertOrUpdate(device.toEntity(price))

        // Only electricity devices get a synchronisation row, with all four states IN_PROGRESS. If
        // it fails, the device row stays.
        if (device.type == UtilityType.ELECTRICITY) {
            synchronisationStateDao.insert(
                ElectricityConsumptionSynchronisationStateEntity(
                    device.id,
                    DeviceSynchronisationState.IN_PROGRESS,
                    DeviceSynchronisationState.IN_PROGRESS,
                    DeviceSynchronisationState.IN_PROGRESS,
                    DeviceSynchronisationState.IN_PROGRESS
                )
            )
        }

        Result.Success(Unit)
    } catch (error: Exception) {
        // The failure is logged under the data-source tag and returned, never thrown.
        Result.Error(error).also {
            logger.e("LocationLocalDataSource", it.exception)
        }
    }
}
