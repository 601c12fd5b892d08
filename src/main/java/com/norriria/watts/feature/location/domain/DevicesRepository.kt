/*
 * Declares device lookups and updates. Most methods return the project's common Result, but the
 * utility-filtered getDevices returns kotlin.Result, so callers must handle two result types.
 */
package com.norriria.watts.feature.location.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.math.BigDecimal

interface DevicesRepository {
    suspend fun updateDeviceUnitPrice(deviceId: String, unitPrice: BigDecimal): Result<Unit>
    suspend fun getDevices(): Result<List<DeviceDomainModel>>
    suspend fun getDevice(deviceId: String): Result<DeviceDomainModel>
    suspend fun getDevices(utilityType: UtilityType): kotlin.Result<List<DeviceDomainModel>>

    suspend fun updateAllowM3Toggle(deviceId: String, allow: Boolean): com.norriria.watts.common.Result<Unit>

}
