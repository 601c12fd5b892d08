/*
 * Deletes a single reading by id through the reading DAO and reports success as
 * Result.Success(Unit) or failure as Result.Error.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource

internal suspend fun deleteReadingById(dataSource: MeterDataSource, readingId: String): Result<Unit> = try {
    dataSource.readingDao.deleteReading(readingId)
    Result.Success(Unit)
} catch (e: Exception) {
    Result.Error(e)
}
