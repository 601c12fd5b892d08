/*
 * Reads and writes device synchronisation records through two DAOs, returning storage errors as
 * Result rather than throwing. Status rows are keyed by device, utility type and sync target.
 * saveSyncStatus writes these rows, and getLatestSucceededDate reads back the updatedAt of the
 * SUCCEEDED row that getLatest returns. A separate electricity consumption state DAO feeds a flow
 * of whether a device is in a successful state. saveSyncSuccess is a shortcut over saveSyncStatus.
 */
package com.norriria.watts.feature.location.data.local.consumption.synchronisation

import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.database.legacy.entity.SynchronisationStatusDao
import com.norriria.watts.core.database.util.EnumHolder
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState as SynchronisationStatus
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.isSuccess
import com.norriria.watts.feature.location.domain.model.SynchronisationTarget
import com.norriria.watts.feature.meter.domain.model.DeviceSynchronisationState
import com.norriria.watts.feature.user.domain.model.DeviceType
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Both DAOs are injected and the class keeps no state of its own, so every call goes straight to
 * storage.
 */
internal class SynchronisationDataSource @Inject constructor(
    private val synchronizationStatusDao: SynchronisationStatusDao,
    private val electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao
) {
    /**
     * Yields success(null) when no SUCCEEDED row matches, so callers must tell "never synced"
     * apart from failure(e), which means the query threw.
     */
    suspend fun getLatestSucceededDate(
        deviceId: String,
        deviceType: DeviceType,
        syncTarget: SynchronisationTarget
    ): Result<Instant?> = try {
        // Only device, type and target vary; the status filter is always SUCCEEDED.
        Result.success(
            synchronizationStatusDao
                .getLatest(
                    deviceId,
                    EnumHolder(deviceType),
                    EnumHolder(syncTarget),
                    EnumHolder(DeviceSynchronisationState.SUCCEEDED)
                )
                ?.updatedAt
        )
    } catch (e: Exception) {
        Result.failure(e)
    }

    // A device without a stored state counts as successfully synchronised.
    fun observeIsSuccess(deviceId: String): Flow<Boolean> = electricityConsumptionSynchronisationStateDao
        .observeElectricityConsumptionForDevice(deviceId)
        .map { it == null || it.isSuccess() }
        .distinctUntilChanged()

    /**
     * Writes one status row through insertOrUpdate, with enums turned into the entity's by name,
     * the names getLatest's EnumHolders query. Errors are returned as Result.failure.
     */
    suspend fun saveSyncStatus(
        deviceId: String,
        deviceType: DeviceType,
        syncTarget: SynchronisationTarget,
        status: DeviceSynchronisationState,
        date: Instant
    ): Result<Unit> = try {
        // Each valueOf throws if a domain enum name has no match in the core enum. That happens
        // before insertOrUpdate runs, so nothing is written and the catch returns failure.
        synchronizationStatusDao.insertOrUpdate(
            DeviceSynchronisationStatusEntity(
                deviceId,
                UtilityType.valueOf(deviceType.name),
                DeviceSynchronisationTarget.valueOf(syncTarget.name),
                SynchronisationStatus.valueOf(status.name),
                date
            )
        )
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Example: saveSyncSuccess(id, type, target, now) stores a SUCCEEDED row dated now, which a
     * later getLatestSucceededDate(id, type, target) can return as now.
     */
    suspend fun saveSyncSuccess(
        deviceId: String,
        deviceType: DeviceType,
        syncTarget: SynchronisationTarget,
        date: Instant
    ): Result<Unit> = saveSyncStatus(
        deviceId = deviceId,
        deviceType = deviceType,
        syncTarget = syncTarget,
        status = DeviceSynchronisationState.SUCCEEDED,
        date = date
    )
}
