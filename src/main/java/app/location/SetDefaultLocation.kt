package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import timber.log.Timber

suspend fun setDefaultLocation(
    dataSource: LocationLocalDataSource,
    location: LocationDomainModel
): Result<Unit> {
    return try {
        Timber.d("Setting default location: ${location.locationName}")
        // A null locationId throws here and comes back as Error rather than reaching the caller.
        dataSource.locationDao.setLocationAsDefault(location.locationId!!)
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
