/*
 * Fetches a device's system settings by serial number and turns the repository's
 * success-or-failure outcome into the app's Result type.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import javax.inject.Inject

class HomegridGetSystemSettingsUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(
        serialNumber: String
    ): Result<SystemSettings> {
        // fold puts a successful value into Success and any failure throwable into Error.
        return repository.getSystemSettings(serialNumber).fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }
}
