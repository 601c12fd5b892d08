/*
 * A WorkManager job that fills its dependencies from the application component, then loads all
 * devices and all locations and passes each one's id in turn to the same refresh use case. Devices
 * come through getDevices, which turns an error result into a thrown exception. Locations come
 * from a use case whose result is unwrapped with getOrThrow. Either load failure therefore reaches
 * the single catch in doWork.
 */
package com.norriria.watts.velvonex.feature.dralavan.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DralaVanSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
): CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var refreshDralaVanUseCase: RefreshDralaVanUseCase
    @Inject
    lateinit var getAllLocationsUseCase: GetAllLocationsUseCase
    @Inject
    lateinit var devicesRepository: DevicesRepository
    @Inject
    lateinit var logger: Logger

    /**
     * Injection runs in the constructor, so the lateinit fields are set before WorkManager can
     * call doWork. The cast throws if applicationContext is not a WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }

    /**
     * Refreshes every device's triggers, then every location's. The first exception ends the work
     * as a failure, so WorkManager does not rerun it.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            for (device in getDevices()) {
                // Device ids arrive as plain strings and are wrapped in DeviceId, while location
                // ids are passed as they are.
                refreshDralaVanUseCase(DeviceId(device.deviceId))
            }
            for (location in getAllLocationsUseCase().getOrThrow()) {
                refreshDralaVanUseCase(location.id)
            }
            Result.success()
        } catch (e: Exception) {
            logger.e("DralaVanSynchronisation", e)
            Result.failure()
        }
    }

    // Throws the load error when the devices can't be loaded.
    internal suspend fun getDevices() = when (val result = devicesRepository.getDevices()) {
        is com.norriria.watts.common.Result.Success -> {
            result.data
        }
        is com.norriria.watts.common.Result.Error -> {
            throw result.exception
        }
    }
}
