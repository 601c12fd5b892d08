/*
 * Saves a geo location for the device with the given serial number and converts the repository's
 * outcome to the app's Result.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import javax.inject.Inject

class HomegridSaveLocationUseCase @Inject constructor(
    private val repository: HomegridRepository
) {

    suspend operator fun invoke(serialNumber: String, geoLocation: HomegridGeoLocation): Result<Unit> {
        // fold keeps the repository's success value in Result.Success and puts a failure's
        // throwable in Result.Error; an exception thrown by the call itself is not caught and
        // propagates.
        return repository
            .saveHomegridGeoLocation(serialNumber = serialNumber, geoLocation = geoLocation)
            .fold(
                onSuccess = { Result.Success(it) },
                onFailure = { Result.Error(it) }
            )
    }
}
