/*
 * Background worker that loads the ids of known locations and asks the manual readings repository
 * to sync meters with an external source, on the IO dispatcher. Its dependencies are
 * field-injected from the application component in the constructor, so they are set before
 * WorkManager calls doWork.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.fold
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManualMetersSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters,
) :
    CoroutineWorker(appContext, workerParams) {
    @Inject
    lateinit var welmeRenRepository: ManualReadingsRepository

    @Inject
    lateinit var locationRepository: LocationsRepository

    @Inject
    lateinit var logger: Logger

    /**
     * Casts the application context to WattsApplication, so any other Application class throws
     * here, before any lateinit field is read.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val locationIds = getLocationIds()
            welmeRenRepository.syncMetersWithExternalSource(locationIds)
            // Success is reported whenever the sync call returns without throwing, even when
            // getLocationIds fell back to an empty list.
            Result.success()
        }
    }

    // Ids of all known locations; an empty list when the locations can't be loaded
    internal suspend fun getLocationIds(): List<String> {
        // mapNotNull drops locations whose locationId is null, so the list can be shorter than the
        // loaded locations.
        return locationRepository.getLocationsList().fold(
            onSuccess = { locations -> locations.mapNotNull { it.locationId } },
            onFailure = { emptyList() },
        )
    }
}
