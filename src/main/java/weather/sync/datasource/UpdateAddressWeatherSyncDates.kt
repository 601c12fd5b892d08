package weather.sync.datasource

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.feature.weather.data.local.location.AddressEntity
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import timber.log.Timber

internal suspend fun LocationWeatherSynchronisationDateLocalDataSource.UpdateAddressWeatherSyncDates(
    addresses: List<AddressEntity>
): Result<Unit, LocationWeatherSynchronisationDateError> =
    try {
        // Distinct stops addresses that share a postal code from causing two inserts.
        val newPostalCodes = addresses
            .map { it.postalCode }
            .distinct()

        val currentPostalCodes = locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates()
            .map { it.postalCode }

        // Example: new [A, B] and stored [B, C] give [A], and C is kept, not deleted.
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
