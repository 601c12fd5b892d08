package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.device.toDomainModel
import com.norriria.watts.feature.location.domain.LocationError
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import timber.log.Timber

suspend fun loadDevicesForLocation(
    dataSource: LocationLocalDataSource,
    locationId: String
): Result<List<DeviceDomainModel>> {
    return try {
        // A failure in the query or in mapping any one device fails the whole load, so no partial
        // list is returned.
        val devices = dataSource.deviceDao.getDevicesForLocation(locationId).map { it.toDomainModel() }
        Result.Success(devices)
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.Error(LocationError.Generic(exception))
    }
}
