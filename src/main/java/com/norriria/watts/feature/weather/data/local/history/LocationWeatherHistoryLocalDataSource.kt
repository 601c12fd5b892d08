/*
 * Gives access to stored weather history per postal code: one live stream of records, plus suspend
 * calls that read, delete and insert. The stream maps each emitted entity list to domain models.
 * Each suspend call switches to the IO dispatcher, builds an operation object from the
 * weatherhistory package with this source and its arguments, invokes it at once and returns its
 * Result.
 */
package com.norriria.watts.feature.weather.data.local.history

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.LocationWeatherHistoryDao
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel

import java.time.OffsetDateTime

import weatherhistory.DeleteWeatherHistoryBeforeDate
import weatherhistory.DeleteWeatherHistoryByLocation
import weatherhistory.InsertWeatherHistory
import weatherhistory.SelectWeatherHistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The DAO field is internal, not private, so other code in the module can read it; this class
 * reads it directly only in observeLocationWeatherHistory.
 */
class LocationWeatherHistoryLocalDataSource(
    internal val locationWeatherHistoryDao: LocationWeatherHistoryDao
) {
    /**
     * This is not moved to the IO dispatcher, unlike the suspend calls. Each emitted list is
     * mapped element by element, so an empty DAO list becomes an empty domain list.
     */
    fun observeLocationWeatherHistory(postalCode: String): Flow<List<LocationWeatherHistoryDomainModel>> {
        return locationWeatherHistoryDao
            .observeLocationWeatherHistory(postalCode)
            .map { data -> data.map { it.toDomainModel() } }
    }

    suspend fun getLocationWeatherHistoryForPeriod(postalCode: String): Result<List<LocationWeatherHistoryDomainModel>> = withContext(Dispatchers.IO) {
        SelectWeatherHistory(this@LocationWeatherHistoryLocalDataSource, postalCode)()
    }

    suspend fun deleteLocationWeatherHistory(postalCode: String): Result<Unit> = withContext(Dispatchers.IO) {
        DeleteWeatherHistoryByLocation(this@LocationWeatherHistoryLocalDataSource, postalCode)()
    }

    /**
     * The cutoff is truncated to the start of its day in its own offset, so 15:30:12.5+01:00
     * becomes 00:00+01:00 on the same day, and the time of day passed in has no effect.
     */
    suspend fun deleteLocationWeatherHistoryFromDate(postalCode: String, observationDate: OffsetDateTime): Result<Unit> = withContext(Dispatchers.IO) {
        DeleteWeatherHistoryBeforeDate(
            this@LocationWeatherHistoryLocalDataSource,
            postalCode,
            observationDate.withHour(0).withMinute(0).withSecond(0).withNano(0)
        )()
    }

    /**
     * The whole list goes to one InsertWeatherHistory call; an empty list is passed on as it is.
     */
    suspend fun saveLocationWeatherHistory(
        locationWeather: List<LocationWeatherHistoryDomainModel>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        InsertWeatherHistory(this@LocationWeatherHistoryLocalDataSource, locationWeather)()
    }
}
