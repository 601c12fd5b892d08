/*
 * Asks the DAO to delete one location's weather history relative to a date, returning success or,
 * on any exception, a logged delete error.
 */
package weatherhistory

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import java.time.OffsetDateTime
import timber.log.Timber

class DeleteWeatherHistoryBeforeDate(
    private val dataSource: LocationWeatherHistoryLocalDataSource,
    private val locationId: String,
    private val fromDate: OffsetDateTime,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // The location id goes in as the postal code, and the date becomes an Instant,
            // dropping its offset but keeping the same moment.
            dataSource.locationWeatherHistoryDao.deleteLocationWeatherHistoryFromDate(
                postalCode = locationId,
                observationDate = fromDate.toInstant()
            )
            Result.Success(Unit)
        } catch(e: Exception) {
            // Any exception is logged and mapped to the delete error instead of being rethrown.
            Timber.e(e)
            Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryDeleteError)
        }
    }
}
