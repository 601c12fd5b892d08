/*
 * Stores a geographic location for the device with the given serial number and maps the
 * repository's outcome to Success or Error.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation
import javax.inject.Inject

class HomegridSaveLocationUseCase @Inject constructor(
    private val homegridRepository: HomegridRepository
) {
    suspend operator fun invoke(
        serialNumber: String,
        geoLocation: HomegridGeoLocation
    ): Result<Unit> {
        // Only a returned failure becomes Result.Error here; an exception thrown by the call
        // itself is not caught and reaches the caller.
        val error = homegridRepository.saveHomegridGeoLocation(
            serialNumber,
            geoLocation
        ).exceptionOrNull()
        return if (error == null) {
            Result.Success(Unit)
        } else {
            Result.Error(error)
        }
    }
}
