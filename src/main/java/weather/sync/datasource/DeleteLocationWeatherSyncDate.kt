/*
 * Deletes the stored synchronisation date for one postal code through the data source's DAO,
 * returning Result.Success(Unit) and turning any thrown exception into a logged delete error.
 */
package weather.sync.datasource

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import timber.log.Timber

internal suspend fun LocationWeatherSynchronisationDateLocalDataSource.DeleteLocationWeatherSyncDate(
    postalCode: String
): Result<Unit, LocationWeatherSynchronisationDateError> =
    try {
        locationWeatherSynchronisationDateDao.deleteLocationWeatherSynchronisationDate(
            postalCode = postalCode
        )

        Result.Success(Unit)
    } catch (exception: Exception) {
        // Logs before mapping, because the returned error value carries no exception details.
        Timber.e(exception)
        Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateDeleteError)
    }
