/*
 * Refreshes a device's base energy forecast. It reads the stored sync date, asks the remote
 * service for forecast entries from that date, saves them to the electricity consumption store,
 * and then stores a new sync date. Each step returns a Result and is chained with mapCatching plus
 * getOrThrow, so the first failure or thrown exception skips the later steps and becomes the
 * returned failure. The sync date is written only after the forecast data is saved, so a failed
 * fetch or save keeps the old date and the next call starts from the same point.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast

import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateDomainModel
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.remote.model.BaseEnergyForecastUpdateResponse
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.remote.model.toDomainModel
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation.BaseEnergyForecastSynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateServiceError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils
import timber.log.Timber
import java.time.OffsetDateTime
import java.time.ZoneOffset

class BaseEnergyForecastUpdateRepositoryImpl(
    private val baseEnergyForecastUpdateDateSource: BaseEnergyForecastSynchronisationDateDataSource,
    private val baseEnergyForecastUpdateService: BaseEnergyForecastUpdateService,
    private val electricityConsumptionDataSource: ElectricityConsumptionDataSource,
    private val networkErrorFormatter: NetworkErrorFormatter
) : BaseEnergyForecastUpdateRepository {
    override suspend fun updateBaseEnergyForecast(deviceId: String): Result<Unit> =
        getSyncDate(deviceId)
            .mapCatching { syncDate ->
                synchroniseConsumptions(
                    deviceId = deviceId,
                    fromDateTime = syncDate
                ).getOrThrow()
            }

    /**
     * Only the timestamp is kept from the stored model, and a failure from the date source passes
     * through unchanged.
     */
    private suspend fun getSyncDate(deviceId: String) =
        baseEnergyForecastUpdateDateSource.getBaseEnergyForecastSynchronisationDate(deviceId)
            .map(BaseEnergyForecastUpdateSynchronisationDateDomainModel::syncDateTime)

    // After a successful update the current UTC time becomes the new sync date
    private suspend fun synchroniseConsumptions(
        deviceId: String,
        fromDateTime: OffsetDateTime
    ): Result<Unit> = getAndSaveConsumptionUpdate(deviceId = deviceId, fromDateTime = fromDateTime)
        .mapCatching { saveSyncDate(deviceId = deviceId, syncDate = OffsetDateTime.now(ZoneOffset.UTC)).getOrThrow() }

    /**
     * A failed fetch skips the save and is returned as is; a failed save becomes this method's
     * failure.
     */
    private suspend fun getAndSaveConsumptionUpdate(
        deviceId: String,
        fromDateTime: OffsetDateTime
    ): Result<Unit> = getBaseEnergyForecastFromRemote(deviceId = deviceId, fromDateTime = fromDateTime)
        .mapCatching { saveConsumptionData(it).getOrThrow() }

    /**
     * Also part of the repository interface, so callers can set the sync date directly without
     * fetching anything.
     */
    override suspend fun saveSyncDate(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit> = baseEnergyForecastUpdateDateSource.saveBaseEnergyForecastSynchronisationDate(
        BaseEnergyForecastUpdateSynchronisationDateDomainModel(
            deviceId = deviceId,
            syncDateTime = syncDate
        )
    )

    private suspend fun getBaseEnergyForecastFromRemote(
        deviceId: String,
        fromDateTime: OffsetDateTime
    ): Result<List<out BaseEnergyForecastUpdateDomainModel>> {
        // The query parameter is a string, so the date is formatted by
        // DateUtils.dateToStringWithoutTimeWithZone before the request.
        val fromDateString =
            DateUtils.dateToStringWithoutTimeWithZone(fromDateTime)

        val electricityConsumptionResponse = baseEnergyForecastUpdateService.getReadingsByDevice(
            installationId = deviceId,
            fromDateTime = fromDateString
        )
        // Any unsuccessful HTTP response is logged as an exception built by the formatter and then
        // mapped to a generic domain error, so callers never see the status code.
        return if (electricityConsumptionResponse.isSuccessful) {
            val response = electricityConsumptionResponse.body()!!
            // Each response item is converted on its own; an empty list still counts as success
            // here and lets the sync date move forward.
            Result.success(response.map(BaseEnergyForecastUpdateResponse::toDomainModel))
        } else {
            Timber.e(networkErrorFormatter.createException(electricityConsumptionResponse))
            Result.failure(BaseEnergyForecastUpdateServiceError.Generic())
        }
    }

    private suspend fun saveConsumptionData(consumptionData: List<BaseEnergyForecastUpdateDomainModel>) =
        electricityConsumptionDataSource.saveOrUpdateBaseConsumptionForecastData(consumptionData)
}
