/*
 * Approves a device binding by serial number and PIN through the repository, and converts the
 * repository's common Result into the core Result type, carrying the data or exception across
 * unchanged.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridApproveBindingUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(serialNo: String, pin: String): Result<Unit> =
        when (val outcome = repository.approveBinding(serialNo, pin)) {
            is com.norriria.watts.common.Result.Success -> Result.Success(outcome.data)
            is com.norriria.watts.common.Result.Error -> Result.Error(outcome.exception)
        }
}
