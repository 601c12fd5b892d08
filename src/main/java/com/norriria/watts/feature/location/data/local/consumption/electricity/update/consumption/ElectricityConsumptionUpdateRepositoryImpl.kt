/*
 * Refreshes one device's stored electricity consumption by reading its last synchronisation date,
 * fetching readings from the remote service starting at that date, saving them locally, and then
 * recording the current UTC time as the new synchronisation date. Each step returns a Result, and
 * mapCatching chains the steps so that the first failed Result or thrown exception ends the chain.
 * Because of this order, the synchronisation date moves forward only after the readings are saved.
 * A failed HTTP response is logged and then reported as a generic service error.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.remote.model.toDomainModel
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateServiceError
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime
import java.time.ZoneOffset
import timber.log.Timber

internal class ElectricityConsumptionUpdateRepositoryImpl(
    private val consumptionUpdateDateSource: ElectricityConsumptionUpdateSynchronisationDateLocalDataSource,
    private val electricityConsumptionUpdateService: ElectricityConsumptionUpdateService,
    private val electricityConsumptionDataSource: ElectricityConsumptionDataSource,
    private val networkErrorFormatter: NetworkErrorFormatter
) : ElectricityConsumptionUpdateRepository {

    private suspend fun getAndSaveConsumptionUpdate(
        deviceExternalId: String,
        fromDate: OffsetDateTime,
        installationType: String
    ): Result<Unit> =
        getConsumptionsFromRemote(deviceExternalId, fromDate, installationType).mapCatching { consumptionsFromRemote ->
            electricityConsumptionDataSource.saveOrUpdateConsumptionData(consumptionsFromRemote).getOrThrow()
        }

    private suspend fun getConsumptionsFromRemote(
        deviceExternalId: String,
        fromDate: OffsetDateTime,
        installationType: String
    ) = run {

        val response = electricityConsumptionUpdateService.getReadingsByDevice(
            deviceExternalId,
            installationType,
            DateUtils.dateToStringWithoutTimeWithZone(fromDate)
        )
        if (response.isSuccessful) {
            Result.success(response.body()!!.map { consumptionsResponse ->
                consumptionsResponse.toDomainModel()
            })
        } else {
            // The response details go only to the log. The caller gets a Generic error with no
            // status or body.
            Timber.e(networkErrorFormatter.createException(response))
            Result.failure(ElectricityConsumptionUpdateServiceError.Generic())
        }
    }

    private suspend fun getSyncDate(deviceExternalId: String): Result<OffsetDateTime> =
        consumptionUpdateDateSource.getElectricityConsumptionUpdateSynchronisationDate(deviceExternalId)
            .map { it.syncDateTime }

    private suspend fun synchroniseConsumptions(
        deviceExternalId: String,
        fromDate: OffsetDateTime,
        installationType: String
    ): Result<Unit> =
        getAndSaveConsumptionUpdate(deviceExternalId, fromDate, installationType).mapCatching {
            // The time is read only after the readings are saved, so the next update starts from
            // this moment. Using UTC keeps the stored value independent of the device's zone.
            val nowInUtc = OffsetDateTime.now(ZoneOffset.UTC)
            saveSyncDate(deviceExternalId, nowInUtc).getOrThrow()
        }

    override suspend fun saveSyncDate(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit> =
        consumptionUpdateDateSource.saveElectricityConsumptionUpdateSynchronisationDate(
            ElectricityConsumptionUpdateSynchronisationDateDomainModel(
                deviceId,
                syncDate
            )
        )

    /**
     * This is a direct pass-through, and the consumption data source owns the state.
     */
    override suspend fun setVariableEnergyConsumptionSynchronisationState(
        deviceId: String,
        deviceSynchronisationState: DeviceSynchronisationState
    ): Result<Unit> =
        electricityConsumptionDataSource.setVariableEnergyConsumptionSynchronisationState(deviceId, deviceSynchronisationState)

    /**
     * Every update asks for installation type "0". If the stored synchronisation date cannot be
     * read, nothing is fetched and that failure is returned unchanged.
     */
    override suspend fun updateConsumption(deviceId: String): Result<Unit> =
        getSyncDate(deviceId).mapCatching { lastSynchronizationDate ->
            synchroniseConsumptions(deviceId, lastSynchronizationDate, "0").getOrThrow()
        }
}
