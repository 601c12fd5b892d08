/*
 * Saves the fuse rating and PV plant size for a device, addressed by serial number or by location
 * and device id, and reports the outcome as Success or Error.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridSaveSystemSettingsUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    suspend operator fun invoke(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        // exceptionOrNull unwraps a returned failure. A null error means the save went through and
        // yields Success(Unit).
        val error = homegridRepository.saveSystemSettings(
            serialNumber,
            fuseRating,
            pvPlantSize
        ).exceptionOrNull()
        return if (error == null) {
            Result.Success(Unit)
        } else {
            Result.Error(error)
        }
    }

    suspend operator fun invoke(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        // This overload has no try/catch, unlike the inverter use cases. An exception thrown by
        // the call is not wrapped and propagates to the caller.
        val error = homegridRepository.saveSystemSettings(
            locationId,
            deviceId,
            fuseRating,
            pvPlantSize
        ).exceptionOrNull()
        return if (error == null) {
            Result.Success(Unit)
        } else {
            Result.Error(error)
        }
    }
}
