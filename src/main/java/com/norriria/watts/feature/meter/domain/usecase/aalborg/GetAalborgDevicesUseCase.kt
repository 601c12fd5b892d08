/*
 * Fetches the device contracts for an Aalborg consumer by handing the consumer id and password
 * straight to the injected repository and returning its Result unchanged.
 */
package com.norriria.watts.feature.meter.domain.usecase.aalborg

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import javax.inject.Inject

class GetAalborgDevicesUseCase @Inject constructor(
    private val aalborgIntegrationRepository: AalborgIntegrationRepository
) {
    /**
     * As an operator invoke, callers write useCase(id, password), and the call suspends until the
     * repository answers.
     */
    suspend operator fun invoke(consumerId: String, consumerPassword: String): Result<List<DeviceContractDomainModel>> {
        return aalborgIntegrationRepository.getDevices(consumerId, consumerPassword)
    }
}
