/*
 * Brings a device's locally stored electricity consumption forecasts up to date from the remote
 * service. It reads the device's last sync date, fetches forecast entries from that date onwards,
 * saves them through the consumption data source and then stores the current UTC time as the new
 * sync date. The steps are chained with mapCatching, so the first failure skips every later step
 * and is returned as a failure Result. The sync date therefore only moves forward after the
 * fetched data has been saved.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.remote.model.toDomainModel
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation.ElectricityConsumptionForecastUpdateSynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateServiceError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils
import timber.log.Timber
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * The repository holds no state of its own: the sync date lives in the sync date data source
 * between runs.
 */
class ElectricityConsumptionForecastUpdateRepositoryImpl(
    private val consumptionForecastUpdateDateSource: ElectricityConsumptionForecastUpdateSynchronisationDateDataSource,
    private val electricityConsumptionForecastUpdateService: ElectricityConsumptionForecastUpdateService,
    private val electricityConsumptionDataSource: ElectricityConsumptionDataSource,
    private val networkErrorFormatter: NetworkErrorFormatter
) : ElectricityConsumptionForecastUpdateRepository {
    /**
     * Turns a Retrofit response into a Result: a 2xx response gives the body mapped to domain
     * models, and any other status gives a Generic service error.
     */
    private suspend fun getConsumptionsFromRemote(deviceId: String, time: OffsetDateTime) =
        electricityConsumptionForecastUpdateService.getReadingsByDevice(deviceId, DateUtils.dateToStringWithoutTimeWithZone(time)).run {
            when {
                isSuccessful -> {
                    // A 2xx response without a body throws here; updateConsumptionsForecasts
                    // catches that inside mapCatching as a failure.
                    Result.success(body()!!.map { it.toDomainModel() })
                }
                else -> {
                    // The HTTP details are only logged; callers see just the Generic error.
                    Timber.e(networkErrorFormatter.createException(this))
                    Result.failure(ElectricityConsumptionForecastUpdateServiceError.Generic())
                }
            }
        }

    /**
     * Also called at the end of updateConsumptionsForecasts to record the completed sync.
     */
    override suspend fun saveSyncDate(deviceId: String, syncDate: OffsetDateTime): Result<Unit> =
        consumptionForecastUpdateDateSource.saveElectricityConsumptionForecastUpdateSynchronisationDate(
            ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel(
                deviceId = deviceId,
                syncDateTime = syncDate
            )
        )

    /**
     * The order matters: read the date, fetch, save the data, and only then advance the sync date.
     */
    override suspend fun updateConsumptionsForecasts(deviceId: String): Result<Unit> =
        consumptionForecastUpdateDateSource.getElectricityConsumptionForecastUpdateSynchronisationDate(
            deviceId
        ).mapCatching {
            // Result.mapCatching catches, so a failed fetch becomes a failure Result rather than
            // throwing out of this function.
            getConsumptionsFromRemote(
                deviceId,
                it.syncDateTime
            ).getOrThrow()
        }.mapCatching {
            // Runs only if the fetch succeeded and receives the mapped forecast list.
            electricityConsumptionDataSource.saveOrUpdateConsumptionForecastData(it)
                .getOrThrow()
        }.mapCatching {
            // The new sync date is the time after saving, not the date sent in the request, so the
            // next run fetches from this moment onwards.
            saveSyncDate(deviceId, OffsetDateTime.now(ZoneOffset.UTC)).getOrThrow()
        }
}
