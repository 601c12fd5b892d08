/*
 * Deletes one meter through the meter DAO using only its id, leaves its readings untouched, and
 * returns any exception as Result.Error.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource

internal suspend fun deleteMeterById(dataSource: MeterDataSource, meterId: String): Result<Unit> = try {
    dataSource.meterDao.deleteMeter(meterId)
    Result.Success(Unit)
} catch (e: Exception) {
    Result.Error(e)
}
