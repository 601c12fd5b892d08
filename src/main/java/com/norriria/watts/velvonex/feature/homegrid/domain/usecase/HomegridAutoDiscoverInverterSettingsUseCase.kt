/*
 * Runs inverter-settings auto-discovery through the repository, addressed either by location and
 * device ids or by serial number. The suspend overloads turn the repository's outcome into the
 * project Result type. invokeAsFlow exposes the location and device lookup as a cold flow with a
 * single value.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridAutoDiscoverInverterSettingsUseCase @Inject constructor(
    internal val repository: HomegridRepository,
) {
    suspend operator fun invoke(locationId: String, deviceId: String): Result<InverterSettings> {
        val result = repository.autoDiscoverInverterSettings(locationId, deviceId)
        // getOrThrow unpacks the value or rethrows the stored failure, which the catch turns into
        // Result.Error.
        return try {
            Result.Success(result.getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
    
    suspend operator fun invoke(serialNumber: SerialNumber): Result<InverterSettings> {
        val result = repository.autoDiscoverInverterSettings(serialNumber.value)
        return try {
            Result.Success(result.getOrThrow())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    fun invokeAsFlow(locationId: String, deviceId: String): Flow<InverterSettings> =
        flow {
            // Runs the repository call on each collection; success emits one value and completes,
            // and failure ends the flow with that error.
            repository.autoDiscoverInverterSettings(locationId, deviceId)
                .onSuccess { emit(it) }
                .onFailure { throw it }
        }
}
