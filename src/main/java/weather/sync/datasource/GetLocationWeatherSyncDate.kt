package weather.sync.datasource

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.data.local.sync.toDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDate
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import timber.log.Timber

internal suspend fun LocationWeatherSynchronisationDateLocalDataSource.GetLocationWeatherSyncDate(
    postalCode: String
): Result<LocationWeatherSynchronisationDate, LocationWeatherSynchronisationDateError> =
    try {
        // The postal code goes to the DAO unchanged, with no trimming or validation here.
        Result.Success(
            locationWeatherSynchronisationDateDao.getLocationWeatherSynchronisationDate(
                postalCode = postalCode
            ).toDomainModel()
        )
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateSelectError)
    }
