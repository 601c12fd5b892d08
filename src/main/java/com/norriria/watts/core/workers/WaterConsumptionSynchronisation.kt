/*
 * Fetches the list of locations, then for each water meter loads its consumptions followed by its
 * forecasts, logging every failure. The worker's dependencies are injected from the application
 * component when it is built, so doWork can use them right away. doWork gets the locations from
 * the repository and passes them to syncLocations, which walks the meters in order and reduces
 * their outcomes to one result.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.Result as CommonResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsForecastsUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsUseCase
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

/**
 * Loads water consumptions and then forecasts for every water meter, across all locations.
 */
class WaterConsumptionSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var locationRepository: LocationsRepository

    @Inject
    lateinit var waterConsumptionForecastUseCase: LoadInitialWaterConsumptionsForecastsUseCase

    @Inject
    lateinit var waterConsumptionUseCase: LoadInitialWaterConsumptionsUseCase

    @Inject
    lateinit var logger: Logger

    /**
     * Runs at construction, before doWork, and the cast throws if the application is not a
     * WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    /**
     * Keeps going after a failed meter so the others still sync. Returns Error if any meter
     * failed, and Success for an empty list or when there is no water meter.
     */
    suspend fun syncLocations(locations: List<LocationDomainModel>): CommonResult<Unit> {
        // Starts true and is only ever cleared, so one failed meter turns the whole run into an
        // Error.
        var allMetersWereSyncedSuccessfully = true

        // Default locations are synced first
        locations
            .asSequence()
            .sortedBy { !it.isDefault }
            .flatMap { it.devices.orEmpty() }
            .filter { device ->
                device.type == UtilityType.WATER
            }.forEach { device ->
                // The forecast is only loaded once the consumptions were loaded
                val waterResult = waterConsumptionUseCase(device.id).mapCatching {
                    // getOrThrow turns a failed forecast into a failure of waterResult, and if the
                    // consumptions already failed, this block is skipped and that first failure is
                    // kept.
                    waterConsumptionForecastUseCase(device.id).getOrThrow()
                }

                // For example, with meters A and B where only A's forecast fails, A is logged here
                // and B is still synced, so the method ends with Error.
                waterResult.exceptionOrNull()?.let {
                    logger.e("WaterConsumptionSynchronisation", it)

                    allMetersWereSyncedSuccessfully = false
                }
            }

        return if (allMetersWereSyncedSuccessfully) {
            CommonResult.Success(Unit)
        } else {
            CommonResult.Error(Exception("Not all water meters were synced successfully"))
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // A repository Error passes through unchanged, and an exception thrown while syncing
        // becomes an Error instead of escaping doWork.
        val result = when (val locationListResponse = locationRepository.getLocationsList()) {
            is CommonResult.Success -> try {
                val locations = locationListResponse.data
                CommonResult.Success(syncLocations(locations))
            } catch (e: Exception) {
                CommonResult.Error(e)
            }
            is CommonResult.Error -> locationListResponse
        }

        return when (result) {
            is CommonResult.Success -> {
                ListenableWorker.Result.success()
            }
            is CommonResult.Error -> {
                logger.e("WaterConsumptionSynchronisation", result.exception)
                // Both branches report success to WorkManager, so a failed run is logged but not
                // retried.
                ListenableWorker.Result.success()
            }
        }
    }
}
