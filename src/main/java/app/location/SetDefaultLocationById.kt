package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import timber.log.Timber

suspend fun setDefaultLocationById(
    dataSource: LocationLocalDataSource,
    locationId: String
): Result<Unit> {
    return try {
        Timber.d("Setting default location: $locationId")
        // The id is passed straight through, and DAO failures come back as Error without being
        // logged.
        dataSource.locationDao.setLocationAsDefault(locationId)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
