/*
 * Declares the device operations a data source must offer: reading all devices, one device by id
 * or the devices of a utility type, and updating a device's allow-M3 flag or unit price.
 */
package com.norriria.watts.feature.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.math.BigDecimal

interface DevicesDataSource {
    suspend fun getDevices(): Result<List<DeviceDomainModel>>
    suspend fun getDevice(deviceId: String): Result<DeviceDomainModel>
    /**
     * Unlike its siblings, this overload returns the standard kotlin.Result, not the project's
     * Result type.
     */
    suspend fun getDevices(utilityType: UtilityType): kotlin.Result<List<DeviceDomainModel>>
    suspend fun updateAllowM3Toggle(deviceId: String, allow: Boolean): Result<Unit>
    suspend fun updateDeviceUnitPrice(deviceId: String, unitPrice: BigDecimal): Result<Unit>
}
