/*
 * Runs as a WorkManager coroutine worker that pulls updates for each district-heating device. Its
 * dependencies are field-injected from the application component during construction. doWork then
 * loads the devices and hands them to syncBravaVan. Any thrown or returned failure along the way
 * becomes a failed work result.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

private const val LOG_TAG = "BravaVanSynchronisation"

private const val HEATING_UTILISATION_SYNC_FAIL = "Not all heating utilisation (of heating meters) were synced successfully"

class BravaVanSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    @Inject
    lateinit var loadBravaVanUpdatesUseCase: LoadBravaVanUpdatesUseCase

    @Inject
    lateinit var devicesRepository: DevicesRepository

    @Inject
    lateinit var logger: Logger

    init {
        // The cast requires the application class to be WattsApplication, and injecting here fills
        // the lateinit fields before doWork reads them.
        val component = (applicationContext as WattsApplication).applicationComponent
        component.inject(this)
    }

    private suspend fun syncBravaVan(selectedDevices: List<DeviceDomainModel>): kotlin.Result<Unit> {
        // The fold visits every device even after a failure, so one error never skips the rest.
        // With three devices where the second fails, all three load, one error is logged and the
        // result is a failure. An empty list yields success.
        return selectedDevices.fold(true) { allSuccessful, selectedDevice ->
            val result = loadBravaVanUpdatesUseCase(selectedDevice.deviceId).exceptionOrNull()
            result?.let { logger.e(LOG_TAG, result) }
            allSuccessful && result == null
        }.let { success -> if (success) kotlin.Result.success(Unit) else kotlin.Result.failure(Exception(HEATING_UTILISATION_SYNC_FAIL))}
    }

    // A failure to load the devices, or of any heating meter's sync, fails the work.
    override suspend fun doWork(): Result = runCatching {
        devicesRepository.getDevices(UtilityType.DISTRICT_HEATING).getOrThrow()
    }.mapCatching { heatingMeterDevices ->
        syncBravaVan(heatingMeterDevices).getOrThrow()
    }.fold(onSuccess = { Result.success() }, onFailure = { Result.failure() })
}
