package weather.sync.datasource

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal suspend fun LocationWeatherSynchronisationDateLocalDataSource.UpdateLocationWeatherSyncDates(): Result<Unit, LocationWeatherSynchronisationDateError> =
    try {
        // firstOrNull collects only the first emission and stops, and if the flow ends without
        // emitting, orEmpty turns the null into an empty list so nothing is inserted.
        val newPostalCodes = locationDao.observeAllLocations()
            .firstOrNull()
            ?.map { it.postalCode }
            ?.distinct()
            .orEmpty()

        val currentPostalCodes = locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates()
            .map { it.postalCode }

        val postalCodesToInsert = newPostalCodes.minus(currentPostalCodes)

        postalCodesToInsert.forEach { postalCodeToInsert ->
            locationWeatherSynchronisationDateDao.insertLocationWeatherSynchronisationDate(
                locationWeatherSynchronisationDateEntity = LocationWeatherSynchronisationDateEntity(
                    postalCode = postalCodeToInsert,
                    synchronisationDate = OffsetDateTime.of(
                        LocalDateTime.of(1900, 1, 1, 0, 0),
                        ZoneOffset.UTC
                    ).toInstant()
                )
            )
        }

        Result.Success(Unit)
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateUpdateError)
    }
