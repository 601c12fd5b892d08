package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource

internal suspend fun LocationLocalDataSource.getDeviceById(deviceId: String) = try {
    // A missing device throws at !! and returns Result.Error.
    Result.Success(legacyDeviceDao.getDeviceById(deviceId)!!)
} catch (error: Exception) {
    Result.Error(error)
}
