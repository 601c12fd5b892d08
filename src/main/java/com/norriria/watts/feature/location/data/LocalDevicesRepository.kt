/*
 * Serves device reads and updates by forwarding every call to the injected DevicesDataSource,
 * adding no caching, mapping or error handling of its own.
 */
package com.norriria.watts.feature.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.math.BigDecimal

/**
 * Marked internal, so code outside this module cannot name or construct it directly.
 */
internal class LocalDevicesRepository(
    private val devicesDataSource: DevicesDataSource
) : DevicesRepository {

    override suspend fun getDevices(): Result<List<DeviceDomainModel>> {
        return devicesDataSource.getDevices()
    }

    override suspend fun getDevice(deviceId: String): Result<DeviceDomainModel> {
        return devicesDataSource.getDevice(deviceId)
    }

    /**
     * This overload returns kotlin.Result while the others return the project's Result, matching
     * the mixed return types of both interfaces.
     */
    override suspend fun getDevices(utilityType: UtilityType): kotlin.Result<List<DeviceDomainModel>> {
        return devicesDataSource.getDevices(utilityType)
    }

    override suspend fun updateAllowM3Toggle(
        deviceId: String,
        allow: Boolean
    ): Result<Unit> = devicesDataSource.updateAllowM3Toggle(deviceId, allow)

    override suspend fun updateDeviceUnitPrice(
        deviceId: String,
        unitPrice: BigDecimal
    ): Result<Unit> = devicesDataSource.updateDeviceUnitPrice(deviceId, unitPrice)
}
