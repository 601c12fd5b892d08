/*
 * Fetches a device's system settings once and converts the repository's outcome into the app's own
 * Result type, so callers branch on Success or Error instead of handling the repository's type.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings
import javax.inject.Inject

class HomegridGetSystemSettingsUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    /**
     * Suspends until the repository answers; a failure the repository reports comes back as
     * Result.Error.
     */
    suspend operator fun invoke(serialNumber: SerialNumber): Result<SystemSettings> =
        homegridRepository.getSystemSettings(serialNumber.value)
            .fold(
                onSuccess = { Result.Success(it) },
                onFailure = { Result.Error(it) }
            )
}
