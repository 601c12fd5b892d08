/*
 * Saves a batch of weather history models through the DAO's insert-or-update call, returning
 * success or, on any exception, a logged insert error.
 */
package weatherhistory

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.data.local.history.toEntity
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import timber.log.Timber

class InsertWeatherHistory(
    private val dataSource: LocationWeatherHistoryLocalDataSource,
    private val models: List<LocationWeatherHistoryDomainModel>,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // Models are converted to entities inside the try, so a conversion failure also ends
            // in the insert error; an empty list is passed on as is.
            dataSource.locationWeatherHistoryDao.insertOrUpdate(
                models.map { it.toEntity() }
            )
            Result.Success(Unit)
        } catch(e: Exception) {
            Timber.e(e)
            Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryInsertError)
        }
    }
}
