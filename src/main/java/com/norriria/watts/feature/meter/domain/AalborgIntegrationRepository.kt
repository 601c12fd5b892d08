/*
 * Declares the repository contract for listing a consumer's device contracts by credentials, and
 * for attaching one of those contracts to a location.
 */
package com.norriria.watts.feature.meter.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel

interface AalborgIntegrationRepository {

    suspend fun getDevices(
        consumerId: String,
        consumerPassword: String
    ): Result<List<DeviceContractDomainModel>>

    suspend fun addToLocation(deviceContract: DeviceContractDomainModel): Result<Unit>
}
