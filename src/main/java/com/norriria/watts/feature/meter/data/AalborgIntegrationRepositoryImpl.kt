/*
 * Exposes the Aalborg data source as the domain repository. It runs each call on a configurable
 * coroutine context and returns the data source's Result unchanged.
 */
package com.norriria.watts.feature.meter.data

import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AalborgIntegrationRepositoryImpl(
    private val aalborgDevicesDataSource: AalborgDevicesDataSource,
    private val ioDispatcher: CoroutineContext = Dispatchers.IO
) : AalborgIntegrationRepository {

    override suspend fun getDevices(
        consumerId: String,
        consumerPassword: String
    ) = withContext(ioDispatcher) {
        aalborgDevicesDataSource.getDevices(consumerId, consumerPassword)
    }

    override suspend fun addToLocation(deviceContract: DeviceContractDomainModel) =
        withContext(ioDispatcher) {
            aalborgDevicesDataSource.addToLocation(deviceContract)
        }
}
