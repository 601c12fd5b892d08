package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.toEntity
import com.norriria.watts.feature.location.domain.model.LocationDomainModel

suspend fun saveLocation(
    dataSource: LocationLocalDataSource,
    location: LocationDomainModel
): Result<Unit> {
    return try {
        // Only the location row is written, and any devices on the model are ignored, unlike
        // saveLocationWithDevices.
        dataSource.locationDao.insertOrUpdate(location.toEntity())
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
