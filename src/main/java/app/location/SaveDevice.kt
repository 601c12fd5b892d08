/*
 * Writes one device to the legacy device table through the data source, stamping the entity with
 * the given addedAt time. Any exception becomes an error result holding the raw exception, with
 * nothing logged.
 */
package app.location

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.local.device.toEntity
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.time.Instant

suspend fun saveDevice(
    dataSource: LocationLocalDataSource,
    device: DeviceDomainModel,
    addedAt: Instant
): Result<Unit> {
    return try {
        dataSource.deviceLegacyDao.insertOrUpdate(device.toEntity(addedAt))
        Result.Success(Unit)
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
