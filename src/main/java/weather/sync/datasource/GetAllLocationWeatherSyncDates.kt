package weather.sync.datasource

import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.data.local.sync.toDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDate
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import timber.log.Timber

internal suspend fun LocationWeatherSynchronisationDateLocalDataSource.GetAllLocationWeatherSyncDates(): Result<List<LocationWeatherSynchronisationDate>, LocationWeatherSynchronisationDateError> =
    try {
        // The list is wrapped only after every row has mapped, so one failing conversion discards
        // the whole batch and yields the error instead.
        Result.Success(
            locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates().map { locationWeatherSynchronisationDateEntity ->
                locationWeatherSynchronisationDateEntity.toDomainModel()
            }
        )
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateSelectAllError)
    }
