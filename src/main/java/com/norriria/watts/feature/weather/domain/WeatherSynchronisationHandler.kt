/*
 * Event handler that triggers a full weather history sync and reports the outcome as a Boolean. It
 * returns true only on Result.Success, and false on Result.Error or on any thrown Exception, which
 * is logged through Timber.
 */
package com.norriria.watts.feature.weather.domain

import com.norriria.watts.common.Result
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import javax.inject.Inject
import timber.log.Timber

const val WEATHER_SYNC_HANDLER = "WEATHER_SYNC_HANDLER"

class WeatherSynchronisationHandler @Inject constructor(
    private val locationWeatherHistoryRepository: LocationWeatherHistoryRepository
) : Event {
    /**
     * The event's contents are not read, so every event leads to the same full sync.
     */
    override suspend fun handle(event: EventDomainModel): Boolean {
        return try {
            when (locationWeatherHistoryRepository.syncLocationWeatherHistoryWithExternalSource()) {
                is Result.Error -> false
                is Result.Success -> true
            }
        } catch (e: Exception) {
            // Logging here and returning false keeps repository exceptions from reaching the
            // caller of handle.
            Timber.e(e)
            false
        }
    }
}
