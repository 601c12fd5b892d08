/*
 * Serves device reads and updates from the legacy DAO, returning failures as result values instead
 * of throwing. Four methods use the app's Result type, while the type-filtered getDevices uses
 * kotlin.Result. The methods do not all catch the same things, so which failures reach the caller
 * as exceptions depends on the method.
 */
package com.norriria.watts.feature.location.data.local.device

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LegacyDeviceDao
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.data.DevicesDataSource
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.math.BigDecimal

class LocalDeviceDataSource(
    private val legacyDeviceDao: LegacyDeviceDao
) : DevicesDataSource {
    /**
     * Only Exception is caught here and in getDevice, so an Error thrown by the DAO still
     * propagates.
     */
    override suspend fun getDevices(): Result<List<DeviceDomainModel>> {
        return try {
            Result.Success(legacyDeviceDao.getDevices().map { it.toDomainModel() })
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    override suspend fun getDevice(deviceId: String): Result<DeviceDomainModel> {
        return try {
            Result.Success(legacyDeviceDao.getDeviceById(deviceId).toDomainModel())
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    override suspend fun updateAllowM3Toggle(deviceId: String, allow: Boolean): Result<Unit> {
        return try {
            legacyDeviceDao.updateAllowM3Toggle(deviceId, allow)
            Result.Success(Unit)
        } catch (t: Throwable) {
            // Throwable is caught, and anything that is not an Exception is wrapped so that
            // Result.Error always receives an Exception.
            Result.Error(t as? Exception ?: Exception(t))
        }
    }

    override suspend fun updateDeviceUnitPrice(
        deviceId: String,
        unitPrice: BigDecimal
    ): Result<Unit> {
        return try {
            legacyDeviceDao.updateDeviceUnitPrice(deviceId, unitPrice)
            Result.Success(Unit)
        } catch (t: Throwable) {
            Result.Error(t as? Exception ?: Exception(t))
        }
    }

    /**
     * Any Throwable, not only Exception, becomes a failure here.
     */
    override suspend fun getDevices(utilityType: UtilityType): kotlin.Result<List<DeviceDomainModel>> {
        return try {
            kotlin.Result.success(legacyDeviceDao.getDevicesByType(utilityType).map { it.toDomainModel() })
        } catch (t: Throwable) {
            kotlin.Result.failure(t)
        }
    }
}
