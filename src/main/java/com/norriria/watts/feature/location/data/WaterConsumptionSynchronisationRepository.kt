/*
 * Serves water consumption data by forwarding each call to one of three data sources, leaving
 * arguments and results unchanged. Remote reads of consumptions and forecasts go to
 * RemoteDataSource. Local saves go to WaterConsumptionDataSource. Synchronisation dates go to
 * DeviceSynchronisationDataSource with the utility type fixed to WATER. No state is kept here, so
 * the caller decides the order of fetching, saving and recording a sync date.
 */
package com.norriria.watts.feature.location.data

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource
import com.norriria.watts.feature.location.data.remote.consumption.water.RemoteDataSource
import com.norriria.watts.feature.location.domain.consumption.repository.WaterConsumptionRepository
import java.time.Instant
import javax.inject.Inject

/**
 * Each data source's Result is returned as is, so a failure from any source reaches the caller
 * rather than being caught or retried here.
 */
class WaterConsumptionSynchronisationRepository @Inject constructor(
    private val waterConsumptionDataSource: WaterConsumptionDataSource,
    private val deviceSynchronisationDataSource: DeviceSynchronisationDataSource,
    private val remoteDataSource: RemoteDataSource
) : WaterConsumptionRepository {
    override suspend fun fetchConsumptions(
        deviceId: String,
        startDate: Instant
    ): Result<List<ConsumptionDomainModel.Water>> {
        return remoteDataSource.getConsumptionsForDevice(
            deviceId = deviceId,
            from = startDate
        )
    }

    override suspend fun fetchForecasts(
        deviceId: String,
        startDate: Instant
    ): Result<List<ConsumptionDomainModel.Water>> {
        return remoteDataSource.getForecastsForDevice(
            deviceId = deviceId,
            from = startDate
        )
    }

    /**
     * Unlike fetchConsumptions, startDate is passed as the remote source's after argument rather
     * than its from argument.
     */
    override suspend fun getConsumptionsCreatedAfter(
        deviceId: String,
        startDate: Instant
    ): Result<List<ConsumptionDomainModel.Water>> {
        return remoteDataSource
            .getConsumptionsForDeviceCreatedAfter(deviceId = deviceId, after = startDate)
    }

    override suspend fun getForecastsCreatedAfter(
        deviceId: String,
        startDate: Instant
    ): Result<List<ConsumptionDomainModel.Water>> {
        return remoteDataSource
            .getForecastsForDeviceCreatedAfter(deviceId = deviceId, after = startDate)
    }

    /**
     * Reads use the same deviceId, WATER and target key that saveSynchronisationDate writes with.
     * A successful Result may still hold null.
     */
    override suspend fun getLatestSyncDate(
        deviceId: String,
        target: DeviceSynchronisationTarget
    ): Result<Instant?> {
        return deviceSynchronisationDataSource.getLatestSucceededDate(
            deviceId = deviceId,
            utilityType = UtilityType.WATER,
            syncTarget = target
        )
    }

    override suspend fun saveConsumptions(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Water>
    ): Result<Unit> {
        return waterConsumptionDataSource.saveConsumptions(
            deviceId = deviceId,
            consumptions = consumptions
        )
    }

    /**
     * Forecasts share the Water model type with consumptions, so the compiler cannot catch a swap
     * between saveForecasts and saveConsumptions.
     */
    override suspend fun saveForecasts(
        deviceId: String,
        consumptions: List<ConsumptionDomainModel.Water>
    ): Result<Unit> {
        return waterConsumptionDataSource.saveForecasts(
            deviceId = deviceId,
            consumptions = consumptions
        )
    }

    /**
     * The recorded date is whatever instant the caller passes, not the current time.
     */
    override suspend fun saveSynchronisationDate(
        deviceId: String,
        target: DeviceSynchronisationTarget,
        date: Instant
    ): Result<Unit> {
        return deviceSynchronisationDataSource.saveSyncSuccess(
            deviceId = deviceId,
            utilityType = UtilityType.WATER,
            syncTarget = target,
            date = date
        )
    }
}
