/*
 * Saves inverter settings typed in by hand (type, IP address and port) for a device addressed by
 * serial number or by location and device id, returning the app's Result or a one-shot Flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridSaveManualIyEnteredInverterUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {

    suspend operator fun invoke(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit> {
        // Arguments are passed by position, so their order must match the repository method's
        // parameters; getOrThrow together with the catch turns any failure into Result.Error.
        return try {
            homegridRepository.saveManuallyEnteredInverterSettings(
                serialNumber, inverterType, ipAddress, port
            ).getOrThrow()
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend operator fun invoke(locationId: String, deviceId: String, inverterType: String, ipAddress: String, port: Int): Result<Unit> {
        return try {
            homegridRepository.saveManuallyEnteredInverterSettings(locationId, deviceId, inverterType, ipAddress, port).getOrThrow()
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Unlike the invoke overloads, nothing is caught here: a failed save reaches the collector as
     * an exception, and success emits one Unit per collection.
     */
    fun invokeAsFlow(locationId: String, deviceId: String, inverterType: String, ipAddress: String, port: Int): Flow<Unit> = flow {
        homegridRepository.saveManuallyEnteredInverterSettings(
            locationId,
            deviceId,
            inverterType,
            ipAddress,
            port
        ).getOrThrow()
        emit(Unit)
    }
}
