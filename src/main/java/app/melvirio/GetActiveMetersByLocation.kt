/*
 * Fetches the meters that the DAO treats as active for one location and returns them in
 * Result.Success, or any exception as Result.Error.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource

internal suspend fun getActiveMetersByLocation(dataSource: MeterDataSource, locationId: String) = try {
    Result.Success(dataSource.meterDao.getActiveMetersByLocationId(locationId))
} catch (e: Exception) {
    Result.Error(e)
}
