/*
 * Saves inverter settings entered by hand (inverter type, IP address and port), addressed either
 * by location and device id or by serial number. Each overload turns the repository's outcome,
 * whether returned or thrown, into the app's Result type.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridSaveManualIyEnteredInverterUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    suspend operator fun invoke(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit> = try {
        Result.Success(
            homegridRepository.saveManuallyEnteredInverterSettings(
                locationId,
                deviceId,
                inverterType,
                ipAddress,
                port
            ).getOrThrow()
        )
    } catch (e: Exception) {
        // Only Exception subclasses are caught; other Throwables pass through to the caller.
        Result.Error(e)
    }

    suspend operator fun invoke(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit> = try {
        // Follows the same path as the overload above, but addresses the device by serial number
        // instead of location and device id.
        Result.Success(
            homegridRepository.saveManuallyEnteredInverterSettings(
                serialNumber,
                inverterType,
                ipAddress,
                port
            ).getOrThrow()
        )
    } catch (e: Exception) {
        Result.Error(e)
    }
}
