/*
 * Finds the time span a meter's readings cover, from the creation time of its first reading to
 * that of its last, converting each through a UTC offset date-time into a local date-time.
 */
package app.melvirio

import com.norriria.watts.common.Result
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.LocalDateTimeInterval

internal suspend fun loadReadingInterval(dataSource: MeterDataSource, meterId: String): Result<LocalDateTimeInterval> = try {
    // For a meter with no readings this lookup is null, and !! turns that into a
    // NullPointerException that is returned as Result.Error.
    val startDate = with(DateUtils) { dataSource.readingDao.getFirstReading(meterId)!!.createdDate.toUtcOffsetDateTime() }
        .toLocalDateTime()

    val endDate = with(DateUtils) { dataSource.readingDao.getLastReading(meterId)!!.createdDate.toUtcOffsetDateTime() }
        .toLocalDateTime()

    Result.Success(LocalDateTimeInterval(startDate, endDate))
} catch (e: Exception) {
    Result.Error(e)
}
