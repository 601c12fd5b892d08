/*
 * Deletes the stored weather history of one location through the DAO, passing the location id as
 * the postal code, and maps any exception to a logged delete error result.
 */
package weatherhistory

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import timber.log.Timber

class DeleteWeatherHistoryByLocation(
    private val dataSource: LocationWeatherHistoryLocalDataSource,
    private val locationId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            dataSource.locationWeatherHistoryDao.deleteLocationWeatherHistory(
                postalCode = locationId
            )
            Result.Success(Unit)
        } catch(e: Exception) {
            Timber.e(e)
            Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryDeleteError)
        }
    }
}
