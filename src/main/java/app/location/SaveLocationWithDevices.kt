package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.toEntity
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import timber.log.Timber

suspend fun saveLocationWithDevices(
    dataSource: LocationLocalDataSource,
    location: LocationDomainModel
): Result<Unit> {
    return try {
        // The location is written first, so a failing device leaves it saved while Error is
        // returned.
        dataSource.locationDao.insertOrUpdate(location.toEntity())
        // A null device list saves the location alone.
        location.devices?.forEach {
            dataSource.addDevice(it)
        }
        Result.Success(Unit)
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.Error(UserError.Generic(exception))
    }
}
