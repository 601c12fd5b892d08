/*
 * A WorkManager coroutine worker loads the location list and, for every heating meter across those
 * locations, loads initial consumptions and then their forecasts. Its dependencies are injected
 * from the application component during construction, before doWork can use them. syncLocations
 * merges the per-device outcomes into one success flag, and doWork only logs failures.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.Result as CommonResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsForecastsUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsUseCase
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.isHeatingMeter
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

private const val TAG = "HeatingConsumptionSynchronisation"

@StabilityInferred(parameters = 0)
class HeatingConsumptionSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject lateinit var locationRepository: LocationsRepository
    @Inject lateinit var heatingConsumptionForecastUseCase: LoadInitialHeatingConsumptionsForecastsUseCase
    @Inject lateinit var heatingConsumptionUseCase: LoadInitialHeatingConsumptionsUseCase
    @Inject lateinit var logger: Logger

    /**
     * If applicationContext is not a WattsApplication, this cast throws and the worker cannot be
     * built.
     */
    init { (applicationContext as WattsApplication).applicationComponent.inject(this) }

    override suspend fun doWork(): ListenableWorker.Result {
        when(val result = locationRepository.getLocationsList()) {
            is CommonResult.Success -> {
                try {
                    syncLocations(result.data)
                } catch (e: Exception) {
                    logger.e(TAG, e)
                }

            }
            is CommonResult.Error -> {
                logger.e(TAG, result.exception)
            }
        }
        // Success is reported even after a logged error, so WorkManager does not retry this run
        // for those failures.
        return ListenableWorker.Result.success()
    }

    suspend fun syncLocations(locations: List<LocationDomainModel>): CommonResult<Unit> {
        // false sorts before true, so default locations come first, and a null device list counts
        // as empty.
        val isAllSucceed = locations
            .asSequence()
            .sortedBy { !it.isDefault } // sort for default location first
            .flatMap { it.devices.orEmpty() }
            .filter(Device::isHeatingMeter)
            .fold(true, { currentSuccessStatus, device ->
                heatingConsumptionUseCase(device.id).mapCatching {
                    // The forecast is loaded only after the consumption load succeeds, and
                    // getOrThrow turns a forecast failure into a failure that mapCatching catches.
                    heatingConsumptionForecastUseCase(device.id).getOrThrow()
                }.fold(
                    onSuccess = { currentSuccessStatus },
                    onFailure = { exception ->
                        logger.e(TAG, exception)
                        false
                    }
                )
            })

        // The fold starts at true and stays false after any failure. With three meters where the
        // second fails, the flag goes true, false, false, so the result is Error. No meters gives
        // Success.
        return if (isAllSucceed) {
            CommonResult.Success(Unit)
        } else {
            CommonResult.Error(Exception("Not all heating meters were synced successfully"))
        }
    }
}
