package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.domain.LocationError

import timber.log.Timber

internal suspend fun LocationLocalDataSource.deleteLocation(locationId: String): Result<Unit> {
    return try {
        // The legacy row is removed first. If that throws, the second delete never runs.
        locationDao.deleteLegacyLocation(locationId)
        locationDao.deleteLocation(locationId)

        Result.Success(Unit)
    } catch (error: Exception) {
        Timber.e(error)

        Result.Error(LocationError.Generic(error))
    }
}
