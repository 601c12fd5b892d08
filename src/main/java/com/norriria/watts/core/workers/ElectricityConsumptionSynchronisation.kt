/*
 * Fetches a device's electricity readings from a remote service and stores them locally, running
 * as a WorkManager worker built on BaseConsumptionSynchronisation. synchroniseWithExternalSource
 * asks for readings from the last stored sync date onward and maps each one to a domain model. It
 * passes them to saveConsumption sorted by start date. A successful save stamps the current UTC
 * time into four reading-update repositories. The device's synchronisation state is then set to
 * SUCCEEDED, or to FAILED if anything is thrown.
 */
package com.norriria.watts.core.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.norriria.watts.common.Result as CommonResult
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionService
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.BaseElectricityReadingUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.WattsApplication
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject

/**
 * Synchronises locally stored electricity consumption with remote data.
 */
class ElectricityConsumptionSynchronisation(
    appContext: Context,
    workerParams: WorkerParameters
): BaseConsumptionSynchronisation<ElectricityConsumptionDataSource>(
    appContext = appContext,
    workerParams = workerParams
) {

    private val tag = "ElectricityConsumptionSynchronisation"

    override val deviceType: UtilityType = UtilityType.ELECTRICITY

    /**
     * These lateinit fields are filled by the init block's inject call; reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var consumptionRepository: ConsumptionRepository
    @Inject
    override lateinit var baseConsumptionDataSource: ElectricityConsumptionDataSource
    @Inject
    lateinit var electricityConsumptionService: ElectricityConsumptionService
    @Inject
    lateinit var baseEnergyForecastUpdateRepository: BaseEnergyForecastUpdateRepository
    @Inject
    lateinit var baseEnergyUpdateRepository: BaseEnergyUpdateRepository
    @Inject
    lateinit var electricityConsumptionForecastUpdateRepository: ElectricityConsumptionForecastUpdateRepository
    @Inject
    lateinit var electricityConsumptionUpdateRepository: ElectricityConsumptionUpdateRepository

    init {
        // This cast throws ClassCastException unless the application object is a WattsApplication.
        // Injection runs during construction, so every field is set before any synchronisation
        // method runs.
        val component = (applicationContext as WattsApplication).applicationComponent
        component.inject(this)
    }

    /**
     * Records the current UTC instant as this device's sync date in one repository. A failure is
     * logged rather than thrown, so one repository failing does not stop the others from being
     * stamped.
     */
    private suspend fun saveReadingSyncDate(
        repo: BaseElectricityReadingUpdateRepository,
        deviceId: String
    ) {
        val time = OffsetDateTime.now(ZoneOffset.UTC)
        val result = repo.saveSyncDate(deviceId, time)
        val exception = result.exceptionOrNull()
        if (exception != null && exception !is RequestCancelledException) {
            logger.e(tag, exception)
        }
    }

    override suspend fun saveConsumption(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel>,
        lastSyncDate: OffsetDateTime
    ) {
        // Storage errors are logged and swallowed here, never rethrown. When the data source
        // returns an Error, the caller still goes on to mark the device SUCCEEDED and no
        // repository sync dates are written.
        when (val result = baseConsumptionDataSource.updateConsumption(deviceId, consumptions, lastSyncDate)) {
            is CommonResult.Error -> {
                if (result.exception !is RequestCancelledException) {
                    logger.e(tag, result.exception)
                }
            }
            is CommonResult.Success -> {
                // Each call reads the clock itself, so the four stored timestamps can differ by
                // the time the earlier saves take.
                saveReadingSyncDate(baseEnergyUpdateRepository, deviceId)
                saveReadingSyncDate(baseEnergyForecastUpdateRepository, deviceId)
                saveReadingSyncDate(electricityConsumptionUpdateRepository, deviceId)
                saveReadingSyncDate(electricityConsumptionForecastUpdateRepository, deviceId)
            }
        }
    }

    override suspend fun synchroniseWithExternalSource(deviceId: String) {
        try {

            // If no date is stored or the lookup fails, DateUtils.minDate() is used, so a first
            // run requests every reading from that minimum onward.
            val lastSynchronisationDate = baseConsumptionDataSource.getLastSynchronisationDate(deviceId).getOrNull()
                ?: DateUtils.minDate()
            // Readings are requested up to three months ahead of now.
            val fromDate = lastSynchronisationDate.toString()
            val toDate = LocalDateTime.now().plusMonths(3L).toString()

            val response = electricityConsumptionService.getReadingsByDevice(
                deviceId,
                fromDate,
                toDate,
            )
            // A non-2xx response or an empty body throws here, which the catch below turns into a
            // FAILED state.
            if (!response.isSuccessful || response.body() == null) {
                throw Exception("Electricity readings failed to fetch code=[${response.code()}] message=[${response.message()}]")
            }

            response.body()?.electricityConsumptions?.map {
                // Fetched readings carry no pricing, and their measured quality is set to NONE.
                ConsumptionDomainModel.Electricity(
                    it.alwaysOnValue,
                    it.alwaysOnForecastValue,
                    it.startDate,
                    it.endDate,
                    it.forecastValue,
                    it.value,
                    pricing = null,
                    measuredQuality = MeasuredQuality.NONE
                )
            }?.sortedBy { it.startDate }?.let {
                // The save time, not the newest reading's date, is passed as the last sync date.
                saveConsumption(deviceId, it, OffsetDateTime.now(ZoneOffset.UTC))
            }

            // This line is reached only if nothing above threw; a missing consumption list in the
            // body simply skips the save.
            consumptionRepository.setSynchronisationStateForDevice(
                deviceId,
                UtilityType.ELECTRICITY,
                DeviceSynchronisationState.SUCCEEDED
            )
        } catch (e: Exception) {
            // Any exception, including a cancellation, marks the device FAILED. Only
            // non-cancellation exceptions are logged.
            consumptionRepository.setSynchronisationStateForDevice(
                deviceId,
                UtilityType.ELECTRICITY,
                DeviceSynchronisationState.FAILED
            )
            if (e !is RequestCancelledException) {
                logger.e(tag, e)
            }
        }
    }
}
