package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource

/**
 * Failures come back as Result.Error and are not logged here.
 */
internal suspend fun LocationLocalDataSource.deleteDevice(deviceId: String): Result<Unit> {
    return try {
        legacyDeviceDao.deleteDevice(deviceId)
        Result.Success(Unit)
    } catch (error: Exception) {
        Result.Error(error)
    }
}
