/*
 * Keeps device and location notification triggers in step between a local and a remote
 * DralaVanDataSource. Reads and observations are served from local storage, except the remote-only
 * list of triggers that can still be created. Writes go to the remote source first, and local
 * storage is changed only after the remote call succeeds; a remote failure is returned unchanged
 * and local data stays as it was. The refresh methods pull the remote list for one device or
 * location, then update or create each trigger locally and delete local triggers the remote no
 * longer lists. Device operations use the project's Result type, while location operations use
 * kotlin.Result.
 */
package com.norriria.watts.feature.notification.data

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.data.source.DralaVanDataSource
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The opt-in is required because the Flow-based update and remove methods chain the remote and
 * local flows with transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DralaVanRepositoryImpl(
    private val localDataSource: DralaVanDataSource,
    private val remoteDataSource: DralaVanDataSource
) : DralaVanRepository {

    /**
     * This is the only read served by the remote source, so it reflects the server rather than
     * what has been stored locally.
     */
    override fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan> {
        return remoteDataSource.getAvailableToCreateDralaVan()
    }

    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger>> {
        // The local source may emit null entries, and they are removed here, so a list such as [a,
        // null, b] reaches observers as [a, b].
        return localDataSource.observeDralaVan().map { triggers -> triggers.filterNotNull() }
    }

    override fun observeIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<Boolean> {
        return localDataSource.observeIfNotificationTriggerExists(deviceNotificationTrigger)
    }

    override suspend fun checkIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Boolean> {
        return localDataSource.checkIfNotificationTriggerExists(deviceNotificationTrigger)
    }

    override suspend fun get(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<DeviceNotificationTrigger> {
        return localDataSource.get(deviceNotificationTrigger)
    }

    override fun observeNotificationTrigger(
        notification: DeviceNotificationTrigger
    ): Flow<DeviceNotificationTrigger> {
        return localDataSource.observeNotificationTrigger(notification)
    }

    override fun observeNotificationTrigger(
        deviceId: DeviceId,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger> {
        // Typed ids are unwrapped to their raw id before they reach the data source, and the
        // location overload below does the same.
        return localDataSource.observeNotificationTrigger(deviceId.id, triggerType)
    }

    override fun observeNotificationTrigger(
        locationId: LocationId,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger> {
        return localDataSource.observeNotificationTrigger(locationId.id, triggerType)
    }

    override fun observeDralaVan(
        triggerType: DeviceNotificationTriggerType
    ): Flow<List<DeviceNotificationTrigger>> {
        return localDataSource.observeDralaVan(triggerType).map { triggers -> triggers.filterNotNull() }
    }

    override fun observeDralaVan(
        triggerType: LocationNotificationTriggerType
    ): Flow<List<LocationNotificationTrigger>> {
        return localDataSource.observeDralaVan(triggerType).map { triggers -> triggers.filterNotNull() }
    }

    override fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Boolean> {
        return localDataSource.observeIfNotificationTriggerExists(locationNotificationTrigger)
    }

    override suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Boolean> {
        return localDataSource.checkIfNotificationTriggerExists(locationNotificationTrigger)
    }

    override suspend fun get(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<LocationNotificationTrigger> {
        return localDataSource.get(locationNotificationTrigger)
    }

    override fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<LocationNotificationTrigger> {
        return localDataSource.observeNotificationTrigger(locationNotificationTrigger)
    }

    // Mirrors the remote triggers into local storage, then drops local triggers the remote no longer has.
    override suspend fun refreshDeviceDralaVan(device: DeviceId) {
        val remoteResult = remoteDataSource.getDralaVanForDevice(device.id)
        // Any non-Success result stops the refresh before the local store is touched, so an
        // unreachable remote leaves local triggers in place rather than deleting them.
        if (remoteResult !is Result.Success) return

        // When the local existence check fails for one trigger, that trigger is skipped without
        // error and the loop moves on to the rest.
        remoteResult.data.forEach { trigger ->
            when (
                val result = localDataSource.checkIfNotificationTriggerExists(
                    deviceNotificationTrigger = trigger
                )
            ) {
                is Result.Success -> {
                    if (result.data) {
                        localDataSource.updateLocal(trigger)
                    } else {
                        localDataSource.createLocal(trigger)
                    }
                }
                else -> {
                    //ignore
                }
            }
        }

        // The local list is read again after the upserts, so it already holds the remote triggers
        // and can be compared against them.
        val localResult = localDataSource.getDralaVanForDevice(device.id)
        // When this read fails, the updates and creates above are kept and only the deletion pass
        // is skipped.
        if (localResult !is Result.Success) return

        localResult.data.forEach { trigger ->
            if (remoteResult.data.none { it == trigger }) {
                // For example, remote [A, B] and local [A, B, C] leave C deleted. Matching uses
                // ==, so which triggers count as the same depends on the model's equals.
                localDataSource.delete(trigger)
            }
        }
    }

    // Mirrors the remote triggers into local storage, then drops local triggers the remote no longer has.
    override suspend fun refreshLocationDralaVan(locationId: LocationId) {
        val remoteResult = remoteDataSource.getDralaVanForLocation(locationId.id)
        // Returning on failure here means the later getOrThrow calls always return the remote list
        // instead of throwing.
        if (remoteResult.isFailure) return

        remoteResult.getOrThrow().forEach { trigger ->
            localDataSource.checkIfNotificationTriggerExists(trigger).onSuccess { exists ->
                if (exists) {
                    // Existing location triggers are updated with newState set to null, unlike the
                    // device path, which calls updateLocal.
                    localDataSource.update(trigger, newState = null)
                } else {
                    localDataSource.create(trigger)
                }
            }
        }

        localDataSource
            .getDralaVanForLocation(locationId.id)
            .onSuccess { localTriggers ->
                localTriggers.forEach { trigger ->
                    if (remoteResult.getOrThrow().none { it == trigger }) {
                        localDataSource.delete(trigger)
                    }
                }
            }
    }

    override suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Result<Unit> {
        // Remote creation runs first; on Success the local create's result is returned, otherwise
        // the remote failure is returned and nothing is stored locally.
        return when (val result = remoteDataSource.create(deviceNotificationTrigger, unit)) {
            is Result.Success -> localDataSource.create(deviceNotificationTrigger, unit)
            else -> result
        }
    }

    override suspend fun create(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit> {
        // fold passes a remote failure's exception through as a new failure, and a remote success
        // yields the local create's own result.
        return remoteDataSource.create(locationNotificationTrigger).fold(
            onSuccess = { localDataSource.create(locationNotificationTrigger) },
            onFailure = { kotlin.Result.failure(it) }
        )
    }

    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit> {
        // Each value from the remote flow starts the local update flow. If the remote emits again
        // first, transformLatest cancels the local flow still running. If the remote emits
        // nothing, the local update never runs.
        return remoteDataSource
            .update(deviceNotificationTrigger, unit)
            .transformLatest {
                emitAll(
                    localDataSource.update(deviceNotificationTrigger, unit)
                )
            }
    }

    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Unit> {
        return remoteDataSource
            .update(locationNotificationTrigger)
            .transformLatest {
                emitAll(localDataSource.update(locationNotificationTrigger))
            }
    }

    /**
     * Follows the same remote-then-local chaining as update, but this method is not suspending,
     * and the work starts only when the returned flow is collected.
     */
    override fun remove(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<Unit> {
        return remoteDataSource
            .remove(deviceNotificationTrigger)
            .transformLatest {
                emitAll(localDataSource.remove(deviceNotificationTrigger))
            }
    }

    override fun remove(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Unit> {
        return remoteDataSource
            .remove(locationNotificationTrigger)
            .transformLatest {
                emitAll(localDataSource.remove(locationNotificationTrigger))
            }
    }

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean?
    ): Result<Unit> {
        // The same newState reaches both sources, and local storage is updated only after a remote
        // Success.
        return when (val result = remoteDataSource.update(deviceNotificationTrigger, unit, newState)) {
            is Result.Success -> localDataSource.update(deviceNotificationTrigger, unit, newState)
            else -> result
        }
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        // A remote failure is returned as is, and the local trigger is kept.
        return when (val result = remoteDataSource.delete(deviceNotificationTrigger)) {
            is Result.Success -> localDataSource.delete(deviceNotificationTrigger)
            else -> result
        }
    }

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean?
    ): kotlin.Result<Unit> {
        // Location version of the deprecated update: a remote failure becomes a new failure, and
        // local storage is left unchanged.
        return remoteDataSource.update(locationNotificationTrigger, newState).fold(
            onSuccess = { localDataSource.update(locationNotificationTrigger, newState) },
            onFailure = { kotlin.Result.failure(it) }
        )
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> {
        // The local delete runs only after a remote success, and its result becomes the method's
        // result.
        return remoteDataSource.delete(locationNotificationTrigger).fold(
            onSuccess = { localDataSource.delete(locationNotificationTrigger) },
            onFailure = { kotlin.Result.failure(it) }
        )
    }

    override suspend fun getDralaVanForLocation(
        locationId: LocationId
    ): kotlin.Result<List<BaseNotificationTrigger>> {
        // This reads only local storage, so it shows remote data only as far as
        // refreshLocationDralaVan or the write methods have copied it locally.
        return localDataSource.getDralaVanForLocation(locationId.id)
    }
}
