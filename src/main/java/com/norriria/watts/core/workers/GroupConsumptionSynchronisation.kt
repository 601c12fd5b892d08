/*
 * Loads every stored location in the background, reduces each one to its id and device ids, and
 * asks the group consumption repository to sync that list with an external source. The two
 * repository fields are filled by the application component in init, so they are set before doWork
 * runs. The repository's Success or Error result maps straight to the worker's success or failure,
 * and a failure is not retried.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.exhaustive
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.norriria.watts.common.Result as WattsResult

@StabilityInferred(parameters = 0)
class GroupConsumptionSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var groupConsumptionRepository: GroupConsumptionRepository

    @Inject
    lateinit var locationRepository: LocationsRepository

    /**
     * The cast requires the app's Application class to be WattsApplication; any other type throws
     * here, during construction.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    /**
     * The load and the sync run on the IO dispatcher. An empty location list is still passed on to
     * the sync.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val locationsWithDeviceIds = locationRepository.getAllLocations()
            .map { it.mapLocationDomainModelToLocationWithDeviceId() }
        // The list is wrapped in Success only to fit the helper's parameter type; only its data is
        // sent to the repository.
        syncGroupConsumption(WattsResult.Success(locationsWithDeviceIds))
    }

    private suspend fun syncGroupConsumption(
        success: WattsResult.Success<List<LocationWithDeviceId>>
    ): Result =
        when (groupConsumptionRepository.syncGroupConsumptionWithExternalSource(success.data)) {
            is WattsResult.Success -> Result.success()
            is WattsResult.Error -> Result.failure()
        }.exhaustive
}
