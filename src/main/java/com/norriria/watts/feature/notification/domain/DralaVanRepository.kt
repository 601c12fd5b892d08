/*
 * Declares the contract for reading and changing notification triggers on devices and locations.
 * Most operations have one overload for device types and one for location types, and Kotlin picks
 * between them at compile time by the argument's static type. Suspend functions return a single
 * outcome, while Flow functions emit over time. The deprecated update and delete functions, which
 * return a Result, each sit next to a replacement that returns a Flow.
 */
package com.norriria.watts.feature.notification.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow

/**
 * Device and location triggers get parallel overloads per operation; device overloads return
 * com.norriria.watts.common.Result, location overloads return kotlin.Result.
 */
interface DralaVanRepository {
    /**
     * The function returns Unit, so a failure can reach the caller only as a thrown exception, not
     * as a Result value.
     */
    suspend fun refreshDeviceDralaVan(device: DeviceId)

    suspend fun refreshLocationDralaVan(locationId: LocationId)

    /**
     * Both kinds of trigger arrive typed as the common base interface, so callers must check the
     * concrete subtype to read the device or location fields.
     */
    fun observeDralaVan(): Flow<List<BaseNotificationTrigger>>
    /**
     * The overload is chosen by the static type of triggerType, so a value typed only as
     * BaseNotificationTriggerType matches neither overload.
     */
    fun observeDralaVan(triggerType: DeviceNotificationTriggerType): Flow<List<DeviceNotificationTrigger>>
    fun observeDralaVan(triggerType: LocationNotificationTriggerType): Flow<List<LocationNotificationTrigger>>

    /***
     * Checks if the notification trigger already exists
     */
    fun observeIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Boolean>
    fun observeIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): Flow<Boolean>

    /***
     * Checks if the notification trigger already exists
     */
    suspend fun checkIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Boolean>
    suspend fun checkIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Boolean>

    /***
     * Query for a specific notification trigger
     */
    fun observeNotificationTrigger(notification: DeviceNotificationTrigger): Flow<DeviceNotificationTrigger>
    fun observeNotificationTrigger(locationNotificationTrigger: LocationNotificationTrigger): Flow<LocationNotificationTrigger>


    /**
     * Looks a trigger up by the pair of device id and type, so a caller can observe it without
     * already holding a trigger instance.
     */
    fun observeNotificationTrigger(deviceId: DeviceId, triggerType: DeviceNotificationTriggerType): Flow<DeviceNotificationTrigger>
    fun observeNotificationTrigger(locationId: LocationId, triggerType: LocationNotificationTriggerType): Flow<LocationNotificationTrigger>

    /**
     * Each emission holds, for each rule type, the lists of device ids and location ids.
     */
    fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan>
    /**
     * This is a one-shot read rather than a stream, and entries are typed as the base interface,
     * so callers cast them to reach subtype fields.
     */
    suspend fun getDralaVanForLocation(locationId: LocationId): kotlin.Result<List<BaseNotificationTrigger>>

    /***
     * Create a notification trigger; for a device trigger the unit of the device is passed along.
     */
    suspend fun create(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Result<Unit>
    /**
     * Unlike the device overload, creating a location trigger takes no unit.
     */
    suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>

    suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger>
    suspend fun get(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<LocationNotificationTrigger>

    /**
     * The replacement drops newState, so the new state must be carried by the trigger's own
     * isActive.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit, newState: Boolean?): Result<Unit>
    /**
     * This function both suspends and returns a Flow, so its work may run at the call, when the
     * Flow is collected, or both.
     */
    suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Flow<Unit>

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(locationNotificationTrigger: LocationNotificationTrigger, newState: Boolean?): kotlin.Result<Unit>
    suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit>

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit>
    /**
     * Unlike delete, remove is not a suspend function, so any suspending work must happen when the
     * returned Flow is collected.
     */
    fun remove(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Unit>

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>
    fun remove(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit>

}
