/*
 * Loads one location's weather history through the DAO, passing the location id as the postal
 * code, and returns it as domain models, or a logged select error on any exception.
 */
package weatherhistory

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.data.local.history.toDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import timber.log.Timber

class SelectWeatherHistory(
    private val dataSource: LocationWeatherHistoryLocalDataSource,
    private val locationId: String,
) {
    suspend operator fun invoke(): Result<List<LocationWeatherHistoryDomainModel>> {
        return try {
            // Rows are mapped inside the try, so a mapping failure also yields the select error;
            // no rows give Success with an empty list.
            dataSource.locationWeatherHistoryDao.getLocationWeatherHistoryForPeriod(
                postalCode = locationId
            ).map { it.toDomainModel() }.let {
                Result.Success(it)
            }
        } catch(e: Exception) {
            Timber.e(e)
            Result.Error(LocationWeatherHistoryError.LocationWeatherHistorySelectError)
        }
    }
}
