/*
 * Declares how to fetch a consumer's Aalborg device contracts using their credentials and how to
 * add one contract to its location, each returning a Result.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel

interface AalborgDevicesDataSource {

    suspend fun getDevices(
        consumerId: String,
        consumerPassword: String
    ): Result<List<DeviceContractDomainModel>>

    suspend fun addToLocation(deviceContract: DeviceContractDomainModel): Result<Unit>
}
