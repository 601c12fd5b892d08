/*
 * Routes consumption queries for a location's devices to one of three per-utility data sources
 * (electricity, water and heating) and merges or narrows what they return. Most observe methods
 * hand back the source's flow directly, while the period outlook merges all three sources into one
 * list and the heating and water device lists are narrowed to their own subtype. First-consumption
 * lookups and sync-state writes branch on the utility type: electricity sync state goes to its own
 * DAO, and water and heating go to the shared synchronisation data source. Unsupported utility
 * types produce an error result or a log entry instead of a thrown exception.
 */
package com.norriria.watts.feature.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no mutable state of its own; all data is read from or written to the injected sources and
 * the DAO.
 */
class ConsumptionRepositoryImpl @Inject constructor(
    private val heatingConsumptionDataSource: HeatingConsumptionDataSource,
    private val electricityConsumptionDataSource: ElectricityConsumptionDataSource,
    private val waterConsumptionDataSource: WaterConsumptionDataSource,
    private val deviceSynchronisationDataSource: DeviceSynchronisationDataSource,
    private val electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao,
    private val logger: Logger
): ConsumptionRepository {

    override fun observeDeviceConsumptionOutlookInPeriod(
        locationId: String,
        fromDate: Instant,
        toDate: Instant,
        zoneId: ZoneId
    ): Flow<List<DeviceConsumptionOutlookInPeriod>> {
        // combine waits until each of the three flows has emitted at least once, then emits again
        // whenever any one of them changes. The list always puts electricity entries first, then
        // water, then heating. distinctUntilChanged drops a list equal to the previous one, for
        // example when a source re-emits the same data.
        return combine(
            electricityConsumptionDataSource.observeConsumptionOutlookInPeriod(locationId, fromDate, toDate, zoneId),
            waterConsumptionDataSource.observeConsumptionOutlookInPeriod(locationId, fromDate, toDate, zoneId),
            heatingConsumptionDataSource.observeConsumptionOutlookInPeriod(locationId, fromDate, toDate, zoneId)
        ) { electricityConsumption: List<DeviceConsumptionOutlookInPeriod>,
            waterConsumption: List<DeviceConsumptionOutlookInPeriod>,
            heatingConsumption: List<DeviceConsumptionOutlookInPeriod> ->
            electricityConsumption + waterConsumption + heatingConsumption
        }.distinctUntilChanged()
    }

    /**
     * The source's list is passed through as is, with no subtype filter, unlike the heating and
     * water variants below.
     */
    override fun observeElectricityDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel>> {
        return electricityConsumptionDataSource.getDevicesWithConsumptionForDefaultLocation(from)
    }

    override fun observerHeatingDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel.Heating>> {
        // filterIsInstance drops any element that is not Heating, so the result can be shorter
        // than the source list. An empty source list stays empty.
        return heatingConsumptionDataSource.getDevicesWithConsumptionForDefaultLocation(from).map {
            it.filterIsInstance<DeviceWithConsumptionDomainModel.Heating>()
        }
    }

    override fun observerWaterDevicesWithConsumption(from: Instant?): Flow<List<DeviceWithConsumptionDomainModel.Water>> {
        // Same narrowing as the heating variant, keeping only Water elements.
        return waterConsumptionDataSource.getDevicesWithConsumptionForDefaultLocation(from).map {
            it.filterIsInstance<DeviceWithConsumptionDomainModel.Water>()
        }
    }

    /**
     * Only ELECTRICITY, WATER and DISTRICT_HEATING reach a data source. Any other type returns
     * Result.Error at once, and no source is queried.
     */
    override suspend fun getFirstConsumption(device: DeviceDomainModel): Result<ConsumptionDomainModel?> {
        return when (device.utilityType) {
            UtilityType.ELECTRICITY ->
                electricityConsumptionDataSource.getFirstConsumption(device.deviceId)
            UtilityType.WATER ->
                waterConsumptionDataSource.getFirstConsumption(device.deviceId)
            UtilityType.DISTRICT_HEATING ->
                heatingConsumptionDataSource.getFirstConsumption(device.deviceId)
            else -> Result.Error(Exception("Unsupported device type ${device.utilityType}"))
        }
    }

    override suspend fun observeFirstConsumption(
        deviceId: String,
        utilityType: UtilityType
    ): Flow<Result<ConsumptionDomainModel?>> = when (utilityType) {
        UtilityType.ELECTRICITY ->
            electricityConsumptionDataSource.observeFirstConsumption(deviceId)
        UtilityType.WATER ->
            waterConsumptionDataSource.observeFirstConsumption(deviceId)
        UtilityType.DISTRICT_HEATING ->
            heatingConsumptionDataSource.observeFirstConsumption(deviceId)
        else -> flow {
            emit(Result.Error(Exception("Unsupported device type for device $deviceId")))
        }
    }

    override fun observeIsSyncSuccess(deviceId: String): Flow<Boolean> {
        return deviceSynchronisationDataSource.observeIsSuccess(deviceId)
    }

    /**
     * Writes one state to every sync record of the device and reports Success even when the type
     * is unsupported, since that case is only logged.
     */
    override suspend fun setSynchronisationStateForDevice(
        deviceId: String,
        utilityType: UtilityType,
        state: DeviceSynchronisationState
    ): Result<Unit> {
        return try {
            when (utilityType) {
                UtilityType.ELECTRICITY -> {
                    // The same state is passed for all four state arguments after deviceId, so
                    // every electricity sync field of the device ends up with one value.
                    electricityConsumptionSynchronisationStateDao.insertOrUpdate(
                        ElectricityConsumptionSynchronisationStateEntity(
                            deviceId,
                            state,
                            state,
                            state,
                            state
                        )
                    )
                }
                // Writes two records, one for the CONSUMPTION target and one for FORECAST. Each
                // calls Instant.now() separately, so their timestamps can differ slightly.
                UtilityType.WATER, UtilityType.DISTRICT_HEATING -> {
                    deviceSynchronisationDataSource.saveSyncStatus(
                        deviceId = deviceId,
                        utilityType = utilityType,
                        syncTarget = DeviceSynchronisationTarget.CONSUMPTION,
                        status = state,
                        date = Instant.now()
                    )
                    deviceSynchronisationDataSource.saveSyncStatus(
                        deviceId = deviceId,
                        utilityType = utilityType,
                        syncTarget = DeviceSynchronisationTarget.FORECAST,
                        status = state,
                        date = Instant.now()
                    )
                }
                else -> {
                    // This branch does not throw, so execution still reaches Result.Success below.
                    logger.e(
                        TAG,
                        Exception(
                            "Unable to set synchronisation status for device type [$utilityType] - unsupported"
                        )
                    )
                }
            }

            Result.Success(Unit)
        } catch (e: Exception) {
            // Any exception from the DAO or the data source is returned as Result.Error instead of
            // being rethrown to the caller.
            Result.Error(e)
        }

    }
}


/**
 * Log tag used by the logger call for unsupported types.
 */
private const val TAG = "ConsumptionRepositoryImpl"
