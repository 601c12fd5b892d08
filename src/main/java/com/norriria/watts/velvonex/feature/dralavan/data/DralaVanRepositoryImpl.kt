/*
 * Keeps notification triggers in two data sources: all reads come from the local source, and every
 * write goes to the remote source first and then to the local one. Flow-based writes chain the
 * local step with flatMapLatest, so it starts only after the remote flow emits. The kotlin.Result
 * writes return early on a remote failure, so the local call is never reached. The two refresh
 * methods pull the remote list for a device or location, insert or update each trigger locally,
 * and then delete local triggers that no longer equal any remote one. Device methods use the
 * project's Result type, while most location methods use kotlin.Result.
 */
package com.norriria.watts.velvonex.feature.dralavan.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.map
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.data.source.DralaVanDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.DralaVanRepository
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class DralaVanRepositoryImpl(
    private val localDataSource: DralaVanDataSource,
    private val remoteDataSource: DralaVanDataSource
) : DralaVanRepository {

    /**
     * This method and every observe, check and get method below it up to remove reads the local
     * source only, so callers see whatever the last write or refresh stored there.
     */
    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger>> {
        return localDataSource.observeDralaVan()
    }

    override fun observeNotificationTrigger(
        notification: DeviceNotificationTrigger
    ): Flow<DeviceNotificationTrigger?> {
        return localDataSource.observeNotificationTrigger(notification)
    }

    override fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<LocationNotificationTrigger?> {
        return localDataSource.observeNotificationTrigger(locationNotificationTrigger)
    }

    /**
     * The overloads are chosen by parameter type: a String id paired with a device or location
     * trigger type picks the matching local query.
     */
    override fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger?> {
        return localDataSource.observeNotificationTrigger(deviceId, triggerType)
    }

    override fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger?> {
        return localDataSource.observeNotificationTrigger(locationId, triggerType)
    }

    override fun observeDralaVan(triggerType: DeviceNotificationTriggerType): Flow<List<DeviceNotificationTrigger>> {
        return localDataSource.observeDralaVan(triggerType)
    }

    override fun observeDralaVan(triggerType: LocationNotificationTriggerType): Flow<List<LocationNotificationTrigger>> {
        return localDataSource.observeDralaVan(triggerType)
    }

    override fun observeIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<Boolean> {
        return localDataSource.observeIfNotificationTriggerExists(deviceNotificationTrigger)
    }

    override fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Boolean> {
        return localDataSource.observeIfNotificationTriggerExists(locationNotificationTrigger)
    }

    /**
     * Callers must match the return type per overload: the device variant yields the project's
     * Result, while the location variant at 79 yields kotlin.Result.
     */
    override suspend fun checkIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Boolean> {
        return localDataSource.checkIfNotificationTriggerExists(deviceNotificationTrigger)
    }

    override suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Boolean> {
        return localDataSource.checkIfNotificationTriggerExists(locationNotificationTrigger)
    }

    override suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger> {
        return localDataSource.get(deviceNotificationTrigger)
    }

    override suspend fun get(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<LocationNotificationTrigger> {
        return localDataSource.get(locationNotificationTrigger)
    }

    /**
     * Remote removal runs first. Each value the remote flow emits starts the local removal, and a
     * later emission cancels a local removal still in progress. If the remote flow emits nothing,
     * the local copy is left untouched.
     */
    override fun remove(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Unit> {
        return remoteDataSource.remove(deviceNotificationTrigger).flatMapLatest {
            localDataSource.remove(deviceNotificationTrigger)
        }
    }

    override fun remove(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> {
        return remoteDataSource.remove(locationNotificationTrigger).flatMapLatest {
            localDataSource.remove(locationNotificationTrigger)
        }
    }

    /**
     * The local create is placed inside map over the remote Result, so it is only reached through
     * that Result and never before the remote call returns.
     */
    override suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Result<Unit> {
        return remoteDataSource.create(deviceNotificationTrigger, unit).map {
            localDataSource.create(deviceNotificationTrigger, unit)
        }
    }

    override suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> {
        // The non-local return inside getOrElse exits with the remote failure before any local
        // write. On success, the remote value is discarded and the local create's result is
        // returned.
        remoteDataSource.create(locationNotificationTrigger).getOrElse { return kotlin.Result.failure(it) }
        return localDataSource.create(locationNotificationTrigger)
    }

    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit> {
        // Uses the same remote-then-local chaining as remove, so the local update follows each
        // remote emission.
        return remoteDataSource.update(deviceNotificationTrigger, unit).flatMapLatest {
            localDataSource.update(deviceNotificationTrigger, unit)
        }
    }

    override suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> {
        return remoteDataSource.update(locationNotificationTrigger).flatMapLatest {
            localDataSource.update(locationNotificationTrigger)
        }
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        return remoteDataSource.delete(deviceNotificationTrigger).map {
            localDataSource.delete(deviceNotificationTrigger)
        }
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> {
        remoteDataSource.delete(locationNotificationTrigger).getOrElse { return kotlin.Result.failure(it) }
        return localDataSource.delete(locationNotificationTrigger)
    }

    /**
     * newState is forwarded unchanged, including null, to both sources in the same
     * remote-then-local order.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean?
    ): Result<Unit> {
        return remoteDataSource.update(deviceNotificationTrigger, unit, newState).map {
            localDataSource.update(deviceNotificationTrigger, unit, newState)
        }
    }

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean?
    ): kotlin.Result<Unit> {
        // As in the location create, a remote failure returns at once and the local update is
        // skipped.
        remoteDataSource.update(locationNotificationTrigger, newState).getOrElse { return kotlin.Result.failure(it) }
        return localDataSource.update(locationNotificationTrigger, newState)
    }

    /**
     * If the remote fetch is not a Success, the method returns without touching local data. It
     * reports nothing to the caller either way.
     */
    override suspend fun refreshDeviceDralaVan(device: String) {
         val remoteResult = remoteDataSource.getDralaVanForDevice(device)

        if (remoteResult is Result.Success) {
            val triggers = remoteResult.data

            // Each remote trigger is upserted locally. When the existence check itself is not a
            // Success, that trigger is skipped, neither created nor updated.
            triggers.forEach { trigger ->
                val exists = localDataSource.checkIfNotificationTriggerExists(
                    trigger
                )

                if (exists is Result.Success) {
                    val doesExist = exists.data

                    if (doesExist) {
                        // This branch and the next use the local-only methods updateLocal and
                        // createLocal, not the update and create that the write paths above call.
                        localDataSource.updateLocal(
                             trigger,
                        )
                    } else {
                        localDataSource.createLocal(trigger)
                    }


                }
            }

            // The local list is read after the upserts, so triggers created in the loop above are
            // present and match their remote counterparts. Example: remote [A, B] and local [A, C]
            // give local [A, B, C] after the loop, and then only C is deleted.
            val localResult =
                localDataSource.getDralaVanForDevice(device)

            if (localResult is Result.Success){

                // Drop local triggers that the remote no longer has
                localResult.data.forEach { localTrigger ->
                    if (triggers.none { remoteTrigger ->
                        remoteTrigger == localTrigger
                    }) {
                        // The delete result is not inspected. The loop goes on to the next local
                        // trigger regardless.
                        localDataSource.delete(localTrigger)
                    }
                }
            }
        }
    }

    /**
     * Follows the same fetch, upsert and prune steps as refreshDeviceDralaVan, with kotlin.Result
     * checks instead of Result.Success.
     */
    override suspend fun refreshLocationDralaVan(locationId: String) {
        val remoteResult =
            remoteDataSource.getDralaVanForLocation(
                locationId
            )

        if (remoteResult.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val triggers = remoteResult.getOrThrow()

            triggers.forEach { trigger ->
                val exists = localDataSource.checkIfNotificationTriggerExists(trigger)

                if (exists.isSuccess) {
                    val doesExist = exists.getOrThrow()

                    if (doesExist) {
                        // The casts require every element of the remote list to be a
                        // LocationNotificationTrigger. Any other BaseNotificationTrigger throws
                        // ClassCastException. Existing triggers are updated with null as newState.
                        localDataSource.update((trigger) as LocationNotificationTrigger, null)
                    } else {
                        localDataSource.create(trigger as LocationNotificationTrigger)
                    }
                }
            }

            val localResult =
                localDataSource.getDralaVanForLocation(locationId)

            // Pruning applies only when the local read succeeds. Otherwise the stale entries stay
            // until a later refresh.
            if (localResult.isSuccess){

                // Drop local triggers that the remote no longer has
                localResult.getOrThrow().forEach { localTrigger ->
                    if (triggers.none { remoteTrigger ->
                            remoteTrigger == localTrigger
                    }) {
                        // The same cast rule applies to the local list before delete is called.
                        localDataSource.delete(localTrigger as LocationNotificationTrigger)
                    }
                }
            }
        }
    }

    /**
     * Served straight from the remote source, with nothing cached locally.
     */
    override fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan> {
       return remoteDataSource.getAvailableToCreateDralaVan()
    }

    override suspend fun getDralaVanForLocation(locationId: String): kotlin.Result<List<BaseNotificationTrigger>> {
        // This reads local data only, so call refreshLocationDralaVan first to see the
        // current remote state.
        return localDataSource.getDralaVanForLocation(locationId)
    }


}
