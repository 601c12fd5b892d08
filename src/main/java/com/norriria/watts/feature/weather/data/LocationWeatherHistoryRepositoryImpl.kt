package com.norriria.watts.feature.weather.data

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.feature.weather.data.local.location.toEntity
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.data.model.toDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryError
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.feature.weather.domain.LocationWeatherSynchronisationDateError
import com.norriria.watts.feature.weather.domain.WeatherServiceError
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel
import com.norriria.watts.feature.weather.domain.model.LocationWeatherHistoryDomainModel
import com.norriria.watts.feature.weather.domain.model.WeatherDomainModel
import java.io.IOException
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Serves weather history from local storage and fills it from the weather service, tracking per
 * postal code the time from which history was last fetched.
 */
internal class LocationWeatherHistoryRepositoryImpl(
    private val locationWeatherSynchronisationDateLocalDataSource: LocationWeatherSynchronisationDateLocalDataSource,
    private val locationWeatherHistoryLocalDataSource: LocationWeatherHistoryLocalDataSource,
    private val weatherService: WeatherService,
    private val networkErrorFormatter: NetworkErrorFormatter
) : LocationWeatherHistoryRepository {
    override suspend fun getLocationWeatherHistory(
        postalCode: String
    ): Result<List<LocationWeatherHistoryDomainModel>> = withContext(Dispatchers.IO) {
        locationWeatherHistoryLocalDataSource.getLocationWeatherHistoryForPeriod(postalCode)
    }

    override fun observeLocationWeatherHistory(
        postalCode: String
    ): Flow<List<LocationWeatherHistoryDomainModel>> =
        locationWeatherHistoryLocalDataSource.observeLocationWeatherHistory(postalCode)

    override suspend fun syncLocationWeatherHistoryWithExternalSource(
    ): Result<Unit> = withContext(Dispatchers.IO) {
        getLocationsSaveHistoryUpdateSyncTime()
    }

    override suspend fun syncLocationWeatherHistoryWithExternalSourceFromList(
        locationsList: List<AddressDomainModel>
    ): Result<Unit> = withContext(Dispatchers.IO){
        // Only refreshes stored synchronisation dates from the given addresses; no history is
        // fetched here.
        locationWeatherSynchronisationDateLocalDataSource.refreshLocationWeatherSynchronisationDateFromList(
            locationsList.map { it.toEntity() }
        )
    }

    /**
     * For every stored synchronisation date, fetches and saves the weather history from that date
     * and then updates the synchronisation date.
     *
     * Returns the result of the last processed location.
     * */
    private suspend fun getLocationsSaveHistoryUpdateSyncTime(): Result<Unit> {
        return when (val synchronisationDates = locationWeatherSynchronisationDateLocalDataSource.getLocationWeatherSynchronisationDates()) {
            is Result.Success -> {
                // Starts as an error, so an empty list of synchronisation dates also returns an
                // insert error.
                var syncResult: Result<Unit> = Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryInsertError)
                // Locations are processed one after another; a failure for one does not stop the
                // rest, and each outcome overwrites syncResult.
                synchronisationDates.data.map { synchronisationDate ->
                    when (fetchAndSaveWeatherHistory(
                        synchronisationDate.postalCode,
                        synchronisationDate.syncDateTime,
                        WEATHER_FROM_DATE_GRANULARITY,
                    )) {
                        is Result.Success -> {
                            // The old syncDateTime is passed so a failed date update can delete
                            // the history just saved from that date.
                            syncResult = when (updateSynchronisationDate(synchronisationDate.postalCode, synchronisationDate.syncDateTime)) {
                                is Result.Success -> Result.Success(Unit)
                                is Result.Error -> Result.Error(
                                    LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateUpdateError
                                )
                            }
                        }
                        is Result.Error -> {
                            // Fetch failures and save failures both end up as an insert error
                            // here.
                            syncResult = Result.Error(LocationWeatherHistoryError.LocationWeatherHistoryInsertError)
                        }
                    }
                }
                syncResult
            }
            is Result.Error -> {
                // The underlying error from the data source is dropped; only a generic error is
                // logged and returned.
                val error = LocationWeatherSynchronisationDateError.Generic()
                Timber.e(error)
                Result.Error(error)
            }
        }
    }

    /**
     * Fetch weather history.
     *
     * If the request is successful, saves the fetched weather data to local storage
     * and returns success when the save succeeded.
     * */
    private suspend fun fetchAndSaveWeatherHistory(
        postalCode: String,
        startingFromDate: OffsetDateTime,
        granularity: String,
    ): Result<Unit> {
        val response = try {
            weatherService.getWeatherHistory(
                postalCode,
                startingFromDate,
                granularity,
            )
        } catch (e: IOException) {
            Timber.e(e)
            return Result.Error(WeatherServiceError.Generic())
        }

        return if (response.isSuccessful) {
            // A successful response is expected to carry a body; each item becomes one history row
            // for this postal code.
            val historyToSave = response.body()!!.map { it.toDomainModel() }

            val saveResult: Result<Unit> = saveWeatherHistory(postalCode, historyToSave, startingFromDate)

            when (saveResult) {
                // After successful save return success to let synchronisation date update.
                is Result.Success -> Result.Success(Unit)
                // If error then just end fetchAndSaveWeatherHistory and return.
                is Result.Error -> Result.Error(
                    LocationWeatherHistoryError.LocationWeatherHistoryInsertError
                )
            }
        } else {
            // Only non-2xx responses reach here; network failures are caught around getWeatherHistory.
            Timber.e(networkErrorFormatter.createException(response))
            Result.Error(WeatherServiceError.Generic())
        }
    }

    /**
     * Save weather history.
     *
     * If the save is successful, returns success,
     * otherwise it deletes the history saved from the starting date
     * and returns local insert error.
     * */
    private suspend fun saveWeatherHistory(
        postalCode: String,
        historyToSave: List<WeatherDomainModel>,
        startingDate: OffsetDateTime
    ): Result<Unit> {
        val historyDomainModels = historyToSave.map { model ->
            LocationWeatherHistoryDomainModel(
                postalCode,
                model.maximalTemperature,
                model.minimalTemperature,
                model.windDirection,
                model.windSpeed,
                model.sunshineDuration,
                model.observationDate
            )
        }

        // Try to save weather history
        return when(locationWeatherHistoryLocalDataSource.saveLocationWeatherHistory(historyDomainModels)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                // All rows from startingDate on are deleted, including any from earlier runs.
                val error = LocationWeatherHistoryError.LocationWeatherHistoryInsertError
                Timber.e(error)
                // If it fails, clean up failed attempt from successful parts
                locationWeatherHistoryLocalDataSource.deleteLocationWeatherHistoryFromDate(postalCode, startingDate)
                Result.Error(error)
            }
        }
    }

    /**
     * Update synchronisation date to the current UTC time.
     *
     * If successful, returns success,
     * otherwise it deletes the history saved from the starting date
     * and returns local update error.
     * */
    private suspend fun updateSynchronisationDate(
        postalCode: String,
        startingDate: OffsetDateTime,
    ): Result<Unit> {
        // The next sync fetches from this moment, not from the last observation date received.
        val savePointDate = OffsetDateTime.now(ZoneOffset.UTC)

        // History is saved before this date moves, so if the update fails the saved rows are
        // removed and the next run fetches again from the unchanged date.
        return when (locationWeatherSynchronisationDateLocalDataSource.saveLocationWeatherSynchronisationDate(postalCode, savePointDate)) {
            // If update was successful, return success
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                // If it's failed, clean up failed attempt
                locationWeatherHistoryLocalDataSource.deleteLocationWeatherHistoryFromDate(postalCode, startingDate)
                Result.Error(LocationWeatherSynchronisationDateError.LocationWeatherSynchronisationDateUpdateError)
            }
        }
    }
}
