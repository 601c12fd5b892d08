/*
 * Fetches a device's inverter settings by serial number from the repository and turns the
 * repository outcome into the app's own Result. Any exception the stored outcome carries becomes a
 * Result.Error rather than escaping the suspend call.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import javax.inject.Inject

class HomegridGetInverterSettingsUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(
        serialNumber: String
    ): Result<Pair<InverterSettings, List<InverterType>>> {
        val settings = repository.getInverterSettings(serialNumber)
        return try {
            // getOrThrow unwraps the value on success and rethrows the stored failure, so the
            // catch below is the one path for repository errors.
            Result.Success(settings.getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
