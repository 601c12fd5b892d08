/*
 * Saves the fuse rating and PV plant size for a device, addressed either by serial number or by
 * location and device id, and maps the repository's outcome to the app's Result.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import javax.inject.Inject

class HomegridSaveSystemSettingsUseCase @Inject constructor(
    private val repository: HomegridRepository
) {

    suspend operator fun invoke(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        // The success value passes through unchanged and a failure's throwable becomes
        // Result.Error; with no try block, an exception thrown by the call propagates to the
        // caller.
        return repository.saveSystemSettings(
            serialNumber = serialNumber,
            fuseRating = fuseRating,
            pvPlantSize = pvPlantSize
        ).fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }

    suspend operator fun invoke(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        return repository.saveSystemSettings(
            locationId = locationId,
            deviceId = deviceId,
            fuseRating = fuseRating,
            pvPlantSize = pvPlantSize
        ).fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }
}
