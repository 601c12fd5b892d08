package com.norriria.watts.feature.weather.data.local.sync

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LocationDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateDao
import com.norriria.watts.core.database.legacy.entity.LocationWeatherSynchronisationDateEntity
import com.norriria.watts.feature.weather.data.local.location.AddressEntity
import com.norriria.watts.feature.weather.domain.model.LocationWeatherSynchronisationDateDomainModel
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Every method runs on the IO dispatcher and returns any Exception as Result.Error instead of
 * throwing.
 */
class LocationWeatherSynchronisationDateLocalDataSource(
    private val locationDao: LocationDao,
    private val locationWeatherSynchronisationDateDao: LocationWeatherSynchronisationDateDao,
) {

    suspend fun saveLocationWeatherSynchronisationDate(
        postalCode: String,
        syncDateTime: OffsetDateTime,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The entity holds the instant, so the offset is not kept. An update, not a replacing
            // insert: replacing the row would delete the postal code's history through its cascade.
            locationWeatherSynchronisationDateDao.changeLocationWeatherSynchronisationDate(
                postalCode = postalCode,
                syncDateTime = syncDateTime.toInstant(),
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    suspend fun deleteLocationWeatherSynchronisationDate(
        postalCode: String,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                locationWeatherSynchronisationDateDao.deleteLocationWeatherSynchronisationDate(postalCode)
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    suspend fun getLocationWeatherSynchronisationDate(
        postalCode: String,
    ): Result<LocationWeatherSynchronisationDateDomainModel> =
        withContext(Dispatchers.IO) {
            try {
                Result.Success(locationWeatherSynchronisationDateDao.getLocationWeatherSynchronisationDate(postalCode)!!.toDomainModel())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    suspend fun getLocationWeatherSynchronisationDates(): Result<List<LocationWeatherSynchronisationDateDomainModel>> =
        withContext(Dispatchers.IO) {
            try {
                Result.Success(locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates().map { it.toDomainModel() })
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * An empty location table removes every stored synchronisation date. Rows are deleted one at a
     * time, so a failure part-way keeps the earlier deletions and returns Result.Error.
     */
    suspend fun refreshLocationWeatherSynchronisationDate(): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Drop synchronisation dates of postal codes that no stored location uses any more
                val postalCodes = locationDao.observeAllLocations().firstOrNull().orEmpty().map { it.postalCode }.toSet()
                locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates()
                    .filter { it.postalCode !in postalCodes }
                    .forEach { locationWeatherSynchronisationDateDao.deleteLocationWeatherSynchronisationDate(it.postalCode) }
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * This prunes the same way as refreshLocationWeatherSynchronisationDate, but against the given
     * addresses instead of the stored locations. An empty list removes every date. A postal code
     * with no date yet gets 1900-01-01T00:00Z, so its whole history is fetched.
     */
    suspend fun refreshLocationWeatherSynchronisationDateFromList(locationsList: List<AddressEntity>): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // Drop synchronisation dates of postal codes that none of the given addresses uses
                val postalCodes = locationsList.map { it.postalCode }.toSet()
                val stored = locationWeatherSynchronisationDateDao.getAllLocationWeatherSynchronisationDates()
                stored.filter { it.postalCode !in postalCodes }
                    .forEach { locationWeatherSynchronisationDateDao.deleteLocationWeatherSynchronisationDate(it.postalCode) }
                (postalCodes - stored.map { it.postalCode }.toSet()).forEach {
                    locationWeatherSynchronisationDateDao.insertLocationWeatherSynchronisationDate(
                        LocationWeatherSynchronisationDateEntity(it, java.time.Instant.parse("1900-01-01T00:00:00Z"))
                    )
                }
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
