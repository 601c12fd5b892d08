/*
 * Reads and writes per-device synchronisation status through two DAOs. The suspend methods wrap
 * their DAO calls in Result, so a thrown exception comes back as a failure instead of propagating.
 * saveSyncSuccess hands off to saveSyncStatus with SUCCEEDED. observeIsSuccess turns one device's
 * electricity synchronisation state into a stream of booleans.
 */
package com.norriria.watts.feature.location.data.local.consumption.synchronisation

import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.local.consumption.electricity.model.isSuccess
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class DeviceSynchronisationDataSource @Inject constructor(
    private val synchronizationStatusDao: DeviceSynchronisationStatusDao,
    private val electricityConsumptionSynchronisationStateDao: ElectricityConsumptionSynchronisationStateDao
) {
    suspend fun getLatestSucceededDate(
        deviceId: String,
        utilityType: UtilityType,
        syncTarget: DeviceSynchronisationTarget
    ): Result<Instant?> {
        // Only rows with status SUCCEEDED are looked up, and only their updatedAt is returned. If
        // there is no such row, the result is success(null), so callers must tell "never
        // succeeded" apart from a failure.
        return try {
            Result.success(
                synchronizationStatusDao.getLatest(
                    deviceId = deviceId,
                    utilityType = utilityType,
                    syncTarget = syncTarget,
                    status = DeviceSynchronisationState.SUCCEEDED
                )?.updatedAt
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun observeIsSuccess(deviceId: String): Flow<Boolean> =
        electricityConsumptionSynchronisationStateDao.observeElectricityConsumptionForDevice(deviceId)
            .map {
                // A missing state row counts as success, so a device with no recorded electricity
                // state emits true.
                it == null || it.isSuccess()
            }.distinctUntilChanged()

    suspend fun saveSyncStatus(
        deviceId: String,
        utilityType: UtilityType,
        syncTarget: DeviceSynchronisationTarget,
        status: DeviceSynchronisationState,
        date: Instant
    ): Result<Unit> {
        return try {
            // The utilityType argument is stored in the entity's deviceType field, and the given
            // date becomes updatedAt, which getLatestSucceededDate later reads back.
            synchronizationStatusDao.insertOrUpdate(
                DeviceSynchronisationStatusEntity(
                    deviceId = deviceId,
                    deviceType = utilityType,
                    target = syncTarget,
                    status = status,
                    updatedAt = date
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun saveSyncSuccess(
        deviceId: String,
        utilityType: UtilityType,
        syncTarget: DeviceSynchronisationTarget,
        date: Instant
    ): Result<Unit> {
        // Because this delegates, errors come back as Result.failure in the same way as in
        // saveSyncStatus.
        return saveSyncStatus(
            deviceId = deviceId,
            utilityType = utilityType,
            syncTarget = syncTarget,
            status = DeviceSynchronisationState.SUCCEEDED,
            date = date
        )
    }
}
