/*
 * Fetches inverter settings that the repository discovers, looked up either by location and device
 * IDs or by serial number, and converts the repository's outcome into the core Result type.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import javax.inject.Inject

class HomegridAutoDiscoverInverterSettingsUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(
        locationId: String,
        deviceId: String
    ): Result<InverterSettings> {
        val discovered = repository.autoDiscoverInverterSettings(locationId, deviceId)
        return try {
            // If the outcome failed, getOrThrow throws here and the catch below turns that
            // exception into Result.Error, so callers get a value instead of a thrown exception.
            Result.Success(discovered.getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend operator fun invoke(
        serialNumber: String
    ): Result<InverterSettings> {
        val discovered = repository.autoDiscoverInverterSettings(serialNumber)
        return try {
            Result.Success(discovered.getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
