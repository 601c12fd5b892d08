/*
 * Background WorkManager job that refreshes stored weather history for the user's saved locations.
 * On creation the worker pulls its repositories, storage and logger from the application's
 * dependency component. doWork then sends each location's postal code, paired with the user id, to
 * the history repository, and finally runs a general sync whose outcome becomes the job result,
 * all on the IO dispatcher.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationWeatherSynchronisation(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var locationWeatherHistoryRepository: LocationWeatherHistoryRepository
    @Inject lateinit var locationRepository: LocationsRepository
    @Inject lateinit var secureStorage: SecureStorage
    @Inject lateinit var logger: Logger

    /**
     * Injection must run here, before doWork touches the lateinit fields; the cast throws if the
     * application context is not a WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    // Falls back to an empty list when the locations cannot be loaded.
    internal suspend fun getLocations(): List<LocationDomainModel> =
        when (val result = locationRepository.getLocationsList()) {
            is com.norriria.watts.common.Result.Success -> result.data
            is com.norriria.watts.common.Result.Error -> {
                logger.e("LocationWeatherSynchronisation", result.exception)
                emptyList()
            }
        }

    override suspend fun doWork(): ListenableWorker.Result {
        return withContext(Dispatchers.IO) {
            // The postal codes of the user's locations are the ones whose weather history is kept
            val userId = secureStorage.getUserDetails()?.userId.orEmpty()
            // The result of this call is discarded, so a failure here does not change the job
            // result.
            locationWeatherHistoryRepository.syncLocationWeatherHistoryWithExternalSourceFromList(
                getLocations().map { AddressDomainModel(userId, it.address.postalCode) }
            )
            // Only this second sync decides the outcome; an Error maps to failure rather than
            // retry, so WorkManager will not reschedule this run.
            when (locationWeatherHistoryRepository.syncLocationWeatherHistoryWithExternalSource()) {
                is com.norriria.watts.common.Result.Success -> ListenableWorker.Result.success()
                is com.norriria.watts.common.Result.Error -> ListenableWorker.Result.failure()
            }
        }
    }
}
