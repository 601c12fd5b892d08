/*
 * Runs a background job that refreshes every location, marks electricity devices as in progress
 * for consumption sync, then syncs provisioned locations. It reports success only when both steps
 * succeed. doWork calls the location refresh use case, walks the devices on success, then takes
 * the first value of the provisioning flow. On combined success it stores the current time as a
 * setting. Either way it returns output data holding a finish timestamp.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.norriria.watts.common.Result as CommonResult
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.location.domain.DevicesRepository
import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.user.domain.ProvisioningSyncRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

@StabilityInferred(parameters = 0)
public class LocationWithDevicesSynchronisation(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Injection runs during construction, so every lateinit field below is set before WorkManager
     * calls doWork. The cast throws if the application object is not a WattsApplication.
     */
    init {
        (applicationContext as WattsApplication).applicationComponent.inject(this)
    }
    @Inject

    lateinit var refreshAllLocationsUseCase: RefreshAllLocationsUseCase
    @Inject

    lateinit var logger: Logger
    @Inject

    lateinit var saveSettingValueUseCase: SaveSettingValueUseCase
    @Inject

    lateinit var provisioningSyncRepository: ProvisioningSyncRepository
    @Inject

    lateinit var consumptionRepository: ConsumptionRepository
    @Inject

    lateinit var devicesRepository: DevicesRepository
    @Inject

    lateinit var setCurrentLocationUseCase: SetCurrentLocationUseCase
    @Inject

    lateinit var locationRepository: LocationsRepository

    // Marks every electricity device as being synchronised.
    suspend fun syncElectricityDevices() {
        // A failed device lookup returns quietly, and doWork still counts the location refresh as
        // successful.
        val devices = when(val devices = devicesRepository.getDevices()) {
            is CommonResult.Success -> devices.data
            is CommonResult.Error -> return
        }
        devices.forEach { device ->
            if(device.utilityType == UtilityType.ELECTRICITY) {
                // Only ELECTRICITY devices are flagged IN_PROGRESS; devices of other utility types
                // keep their current state.
                consumptionRepository.setSynchronisationStateForDevice(
                    device.deviceId,
                    UtilityType.ELECTRICITY,
                    DeviceSynchronisationState.IN_PROGRESS
                )
            }
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // An error is logged and becomes false, but it does not skip the provisioning sync, which
        // still runs below.
        val locationSyncSuccessful = when(val result = refreshAllLocationsUseCase.invoke()) {
            is CommonResult.Success -> {
                syncElectricityDevices()
                true
            }
            is CommonResult.Error -> {
                logger.e("LocationWithDevicesSynchronisation", result.exception)
                false
            }
        }
        // Any emitted value counts as success, and an upstream exception is logged and mapped to
        // false. onEmpty supplies false for a flow that completes without emitting, so first()
        // never meets an empty flow.
        val syncProvisionedLocationsSuccess = provisioningSyncRepository.syncLocations().map {
            true
        }.catch {
            logger.e("LocationWithDevicesSynchronisation", it)
            emit(false)
        }.onEmpty {
            emit(false)
        }.first()
        // For example, a successful location refresh with a failed provisioning sync saves no date
        // and returns failure.
        val success = locationSyncSuccessful && syncProvisionedLocationsSuccess
        if(success) {
            saveSettingValueUseCase.invoke(
                SettingKey.SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE,
                Instant.now()
            )
        }
        // The timestamp is read separately from the saved setting instant, so the two can differ
        // slightly.
        val output = Data.Builder()
            .putLong(KEY_FINISHED_AT, Instant.now().toEpochMilli())
        return if(success) ListenableWorker.Result.success(output.build()) else ListenableWorker.Result.failure(output.build())
    }

    public companion object {
        /**
         * Output key for the finish time, stored as epoch milliseconds on both success and
         * failure.
         */
        public const val KEY_FINISHED_AT: String = "locations_finished_at"
    }
}
