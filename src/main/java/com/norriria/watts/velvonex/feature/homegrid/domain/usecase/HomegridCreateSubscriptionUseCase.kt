/*
 * Asks the repository to create a subscription for a serial number at a location and converts the
 * outcome into the core Result type: success to Success, failure to Error.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject

class HomegridCreateSubscriptionUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    /**
     * Not declared as an operator, so callers must write invoke(...) explicitly.
     */
    suspend fun invoke(
        serialNumber: SerialNumber,
        locationId: String
    ): Result<Unit> = homegridRepository.createSubscription(serialNumber.value, locationId).fold(
        onSuccess = { Result.Success(it) },
        onFailure = { Result.Error(it) }
    )
}
