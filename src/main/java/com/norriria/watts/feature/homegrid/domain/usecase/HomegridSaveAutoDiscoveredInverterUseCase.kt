/*
 * Saves inverter settings found by auto-discovery, addressed either by serial number or by
 * location and device id, and converts the repository's outcome into the app's Result type.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridSaveAutoDiscoveredInverterUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    /**
     * A failure returned by the repository is rethrown by getOrThrow and caught below, so a
     * returned failure and a thrown exception both become Result.Error.
     */
    suspend operator fun invoke(serialNumber: String): Result<Unit> = try {
        Result.Success(
            homegridRepository.saveAutoDiscoveredInverterSettings(serialNumber).getOrThrow()
        )
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend operator fun invoke(locationId: String, deviceId: String): Result<Unit> = try {
        Result.Success(
            homegridRepository.saveAutoDiscoveredInverterSettings(locationId, deviceId).getOrThrow()
        )
    } catch (e: Exception) {
        Result.Error(e)
    }
}
