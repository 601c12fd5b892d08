/*
 * Reads a device by id from the legacy local store and converts it to the domain model; unlike the
 * other location calls, it checks no user details.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.exhaustive
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

internal suspend fun LocationsRepositoryImpl.getDeviceCoroutine(deviceId: String): Result<DeviceDomainModel> {
    return try {
        return when (val result = legacyLocationLocalDataSource.getDevice(deviceId)) {
            is Result.Success -> Result.Success(result.data.toDomainModel())
            is Result.Error -> {
                // A store error is passed on with its original exception.
                logger.e("LocationsTogglesRepositoryImpl", result.exception)
                Result.Error(result.exception)
            }
        }.exhaustive
    } catch (e: Exception) {
        // Thrown exceptions are returned as they are, not wrapped in a LocationError.
        logger.e("LocationsTogglesRepositoryImpl", e)
        return Result.Error(e)
    }
}
