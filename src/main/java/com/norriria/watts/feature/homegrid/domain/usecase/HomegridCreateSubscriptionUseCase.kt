/*
 * Creates a subscription for a device serial number at a location through the repository, folding
 * its success value or failure throwable into the core Result type.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridCreateSubscriptionUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(
        serialNumber: String,
        locationId: String
    ): Result<Unit> {
        return repository.createSubscription(serialNumber, locationId)
            .fold(
                onSuccess = { Result.Success(it) },
                onFailure = { Result.Error(it) }
            )
    }
}
