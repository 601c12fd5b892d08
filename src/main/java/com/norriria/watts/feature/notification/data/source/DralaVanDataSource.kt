/*
 * Declares the storage contract for notification triggers tied either to a location or to a
 * device. It offers one-shot suspend calls for existence checks, reads, creation, updates and
 * deletion, plus Flow-returning observers. Location calls return kotlin.Result and device calls
 * return the app's own Result, so callers must handle two error wrappers. Deprecated suspend
 * delete and update calls sit beside the Flow-based remove and update calls.
 */
package com.norriria.watts.feature.notification.data.source

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow

interface DralaVanDataSource {
    suspend fun checkIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Boolean>
    suspend fun checkIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Boolean>
    /**
     * Yields a Flow rather than a single value, so callers collect it to keep seeing
     * AvailableToCreateDralaVan changes.
     */
    fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan>
    suspend fun get(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<LocationNotificationTrigger>
    fun observeNotificationTrigger(locationNotificationTrigger: LocationNotificationTrigger): Flow<LocationNotificationTrigger>
    /**
     * Emitted lists may hold null elements, so collectors must handle nulls before using any
     * entry.
     */
    fun observeDralaVan(triggerType: LocationNotificationTriggerType): Flow<List<LocationNotificationTrigger?>>
    /**
     * With no trigger type given, elements are typed only as BaseNotificationTrigger and may also
     * be null.
     */
    fun observeDralaVan(): Flow<List<BaseNotificationTrigger?>>
    fun observeIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): Flow<Boolean>
    suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger>
    fun observeNotificationTrigger(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<DeviceNotificationTrigger>
    /**
     * Looks up by device id and trigger type instead of by a whole trigger object; the next
     * overload does the same with a location id.
     */
    fun observeNotificationTrigger(deviceId: String, triggerType: DeviceNotificationTriggerType): Flow<DeviceNotificationTrigger>
    fun observeNotificationTrigger(locationId: String, triggerType: LocationNotificationTriggerType): Flow<LocationNotificationTrigger>
    fun observeDralaVan(triggerType: DeviceNotificationTriggerType): Flow<List<DeviceNotificationTrigger?>>
    fun observeIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Boolean>
    suspend fun getDralaVanForLocation(locationId: String): kotlin.Result<List<LocationNotificationTrigger>>
    suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>
    suspend fun getDralaVanForDevice(device: String): Result<List<DeviceNotificationTrigger>>
    suspend fun createLocal(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit>
    /**
     * Unlike createLocal, this overload also needs a DeviceUnit.
     */
    suspend fun create(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Result<Unit>
    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit>
    /**
     * A call that passes only the trigger resolves to the Flow-returning update below, because
     * Kotlin prefers the overload that needs no default argument; newState must be passed to reach
     * this one.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(locationNotificationTrigger: LocationNotificationTrigger, newState: Boolean? = null): kotlin.Result<Unit>
    /**
     * Likewise, update(trigger, unit) binds to the Flow version, so newState must be given
     * explicitly to call this overload.
     */
    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit, newState: Boolean? = null): Result<Unit>
    /**
     * Takes no DeviceUnit, unlike update, and newState defaults to null when omitted.
     */
    suspend fun updateLocal(deviceNotificationTrigger: DeviceNotificationTrigger, newState: Boolean? = null): Result<Unit>
    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>
    suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Flow<Unit>
    suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit>
    /**
     * This is the replacement that the deprecated delete messages point to; it reports the outcome
     * as a Flow<Unit> instead of a Result.
     */
    fun remove(trigger: DeviceNotificationTrigger): Flow<Unit>
    fun remove(trigger: LocationNotificationTrigger): Flow<Unit>
}
