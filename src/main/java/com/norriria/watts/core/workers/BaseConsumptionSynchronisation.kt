/*
 * WorkManager coroutine job that syncs consumption for one utility type. doWork fetches every
 * device from DevicesRepository, keeps those whose utilityType equals deviceType, and calls the
 * subclass's synchroniseWithExternalSource once per device ID, one device after another. Any
 * exception is logged, and the job still reports success. Subclasses supply deviceType, the typed
 * data source and the per-device sync.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.Result as CommonResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.location.data.local.consumption.base.BaseConsumptionDataSource
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.OffsetDateTime
import javax.inject.Inject

abstract class BaseConsumptionSynchronisation<TDataSource : BaseConsumptionDataSource>(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * These lateinit fields are not filled here, so a subclass must have them injected, as an init
     * block calling the application component does, before doWork reads them.
     */
    @Inject
    lateinit var devicesRepository: DevicesRepository

    @Inject
    lateinit var locationDataSource: LocationsRepository

    @Inject
    lateinit var logger: Logger

    abstract val deviceType: UtilityType

    abstract val baseConsumptionDataSource: TDataSource

    abstract suspend fun synchroniseWithExternalSource(deviceId: String)

    abstract suspend fun saveConsumption(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel>,
        lastSyncDate: OffsetDateTime,
    )

    /**
     * Returns success whatever happens, because synchroniseConsumption catches and logs every
     * Exception instead of passing it up.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        synchroniseConsumption()

        return ListenableWorker.Result.success()
    }

    private suspend fun synchroniseConsumption() {
        try {
            val devices = getDevicesForSynchronization()
            val deviceIds = devices
                .map { it.deviceId }

            // An exception from any single device stops the devices after it and lands in the
            // catch below.
            synchroniseDevices(deviceIds)
        } catch (e: Exception) {
            logger.e("BaseConsumptionSynchronisation", e)
        }
    }

    /**
     * For example, devices of types A, B and A with deviceType A yield the first and third
     * devices, in repository order.
     */
    private suspend fun getDevicesForSynchronization(): List<DeviceDomainModel> {
        // Keep only the devices of this worker's utility type
        val devicesResult = when (val result = devicesRepository.getDevices()) {
            is CommonResult.Success -> CommonResult.Success(result.data.filter { it.utilityType == deviceType })
            else -> result
        }

        // A repository Error becomes an empty list, so that run syncs nothing and still succeeds.
        return when (devicesResult) {
            is CommonResult.Success -> devicesResult.data
            is CommonResult.Error -> emptyList()
        }
    }

    // Devices whose consumption cannot be retrieved are reported without consumptions
    private suspend fun getDevicesWithConsumption(
        devices: List<DeviceDomainModel>,
    ): List<DeviceWithConsumptionDomainModel> {
        return devices.map { device ->
            when (val result = baseConsumptionDataSource.retrieveConsumption(device.deviceId)) {
                is CommonResult.Success -> result.data
                else -> DeviceWithConsumptionDomainModel.NoConsumptions(device)
            }
        }
    }

    private suspend fun synchroniseDevices(deviceIds: List<String>) {
        if (deviceIds.isEmpty()) return
        // Each sync is awaited before the next starts, so devices are processed strictly in list
        // order.
        for (deviceId in deviceIds) {
            synchroniseWithExternalSource(deviceId)
        }
    }
}
