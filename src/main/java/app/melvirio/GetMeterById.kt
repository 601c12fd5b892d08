/*
 * Loads one meter by id and wraps it in a Result.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource

internal suspend fun getMeterById(dataSource: MeterDataSource, meterId: String) = try {
    // If no meter has this id, !! raises a NullPointerException, which the catch returns as
    // Result.Error.
    val meter = dataSource.meterDao.getMeterById(meterId)!!
    Result.Success(meter)
} catch (e: Exception) {
    Result.Error(e)
}
