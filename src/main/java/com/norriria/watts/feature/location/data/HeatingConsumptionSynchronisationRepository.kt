/*
 * Implements the heating consumption repository by handing each call to one of three sources: a
 * remote source for consumptions and forecasts, a local source that saves them, and a
 * synchronisation source for sync dates. Sync records are always read and written under
 * UtilityType.DISTRICT_HEATING, so a date saved by saveSynchronisationDate is what
 * getLatestSyncDate reads back for the same device and target. Result here is the standard
 * kotlin.Result, because the project's Result type is not imported, and every result is passed
 * through unchanged.
 */
package com.norriria.watts.feature.location.data

import com.norriria.watts.core.consumption.ConsumptionDomainModel.Heating
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository
import java.time.Instant
import javax.inject.Inject

class HeatingConsumptionSynchronisationRepository @Inject constructor(
    private val heatingConsumptionDataSource: HeatingConsumptionDataSource,
    private val deviceSynchronisationDataSource: DeviceSynchronisationDataSource,
    private val remoteDataSource: RemoteDataSource
) : HeatingConsumptionRepository {

    /**
     * Selects remote records by start date, whereas getConsumptionsCreatedAfter selects them by
     * creation time. Neither call stores anything locally.
     */
    override suspend fun fetchConsumptions(
        deviceId: String,
        startDate: Instant
    ): Result<List<Heating>> {
        return remoteDataSource.getConsumptionsForDevice(deviceId, startDate)
    }

    override suspend fun fetchForecasts(deviceId: String, startDate: Instant): Result<List<Heating>> {
        return remoteDataSource.getForecastsForDevice(deviceId, startDate)
    }

    override suspend fun getConsumptionsCreatedAfter(
        deviceId: String,
        startDate: Instant
    ): Result<List<Heating>> {
        return remoteDataSource.getConsumptionsForDeviceCreatedAfter(deviceId, startDate)
    }

    override suspend fun getForecastsCreatedAfter(
        deviceId: String,
        startDate: Instant
    ): Result<List<Heating>> {
        return remoteDataSource.getForecastsForDeviceCreatedAfter(deviceId, startDate)
    }

    /**
     * The utility type is fixed, so only heating sync records are read. A success holding a null
     * Instant goes to the caller as it is.
     */
    override suspend fun getLatestSyncDate(
        deviceId: String,
        target: DeviceSynchronisationTarget
    ): Result<Instant?> {
        return deviceSynchronisationDataSource.getLatestSucceededDate(
            deviceId,
            UtilityType.DISTRICT_HEATING,
            target
        )
    }

    override suspend fun saveConsumptions(deviceId: String, consumptions: List<Heating>): Result<Unit> {
        return heatingConsumptionDataSource.saveConsumptions(deviceId, consumptions)
    }

    /**
     * Forecasts are saved through their own data-source call, separate from consumptions, even
     * though the parameter is named consumptions.
     */
    override suspend fun saveForecasts(deviceId: String, consumptions: List<Heating>): Result<Unit> {
        return heatingConsumptionDataSource.saveForecasts(deviceId, consumptions)
    }

    /**
     * Must use the same utility type as getLatestSyncDate. If only one of the two is changed,
     * saved dates will no longer be found by the reader.
     */
    override suspend fun saveSynchronisationDate(
        deviceId: String,
        target: DeviceSynchronisationTarget,
        date: Instant
    ): Result<Unit> {
        return deviceSynchronisationDataSource.saveSyncSuccess(
            deviceId,
            UtilityType.DISTRICT_HEATING,
            target,
            date
        )
    }
}
