/*
 * Saves an auto-discovered inverter, addressed either by serial number or by location and device
 * id, and wraps the outcome in the app's Result or in a one-shot Flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridSaveAutoDiscoveredInverterUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository
) {

    suspend operator fun invoke(serialNumber: String): Result<Unit> {
        // getOrThrow turns a repository failure into an exception, so the catch maps it, and any
        // other Exception thrown while saving, to Result.Error.
        return try {
            homegridRepository.saveAutoDiscoveredInverterSettings(serialNumber = serialNumber).getOrThrow()
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(exception = e)
        }
    }

    suspend operator fun invoke(locationId: String, deviceId: String): Result<Unit> {
        return try {
            homegridRepository.saveAutoDiscoveredInverterSettings(locationId = locationId, deviceId = deviceId).getOrThrow()
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(exception = e)
        }
    }

    /**
     * The save runs again on each collection; a failure is thrown to the collector rather than
     * wrapped, and success emits a single Unit.
     */
    fun invokeAsFlow(locationId: String, deviceId: String): Flow<Unit> = flow {
        homegridRepository.saveAutoDiscoveredInverterSettings(
            locationId = locationId,
            deviceId = deviceId
        ).getOrThrow()
        emit(Unit)
    }
}
