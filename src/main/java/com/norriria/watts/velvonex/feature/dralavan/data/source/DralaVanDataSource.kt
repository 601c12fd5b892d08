/*
 * Declares the storage contract for device and location notification triggers: create, read,
 * update, delete and observe, with separate overloads for each kind. Device overloads return the
 * project's own Result, while location overloads return kotlin.Result, so callers handle failure
 * differently for each kind. Older suspend update and delete calls are deprecated in favour of
 * update and remove, which return Flows. The observe methods expose Flows, some typed to allow
 * null.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow

interface DralaVanDataSource {

    /**
     * Needs a DeviceUnit along with the trigger, unlike creating a location trigger.
     */
    suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Result<Unit>

    /**
     * Returns kotlin.Result rather than the common Result used by the device overload above.
     */
    suspend fun create(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit>

    /**
     * Has only a device form; there is no local-only create for locations.
     */
    suspend fun createLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Unit>

    suspend fun getDralaVanForDevice(
        device: String
    ): Result<List<DeviceNotificationTrigger>>

    suspend fun getDralaVanForLocation(
        locationId: String
    ): kotlin.Result<List<LocationNotificationTrigger>>

    /**
     * newState defaults to null, so callers may leave it out.
     */
    suspend fun updateLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        newState: Boolean? = null
    ): Result<Unit>

    /**
     * Its replacement takes no newState, so callers that pass one have no direct counterpart among
     * the Flow overloads.
     */
    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean? = null
    ): Result<Unit>

    suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit>

    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean? = null
    ): kotlin.Result<Unit>

    suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Unit>

    /**
     * The deprecation message points to remove, which has a different name and is not a suspend
     * function.
     */
    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger):
            Result<Unit>

    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger):
            kotlin.Result<Unit>

    /**
     * Not a suspend function; the caller gets a Flow and collects it.
     */
    fun remove(trigger: DeviceNotificationTrigger): Flow<Unit>

    fun remove(trigger: LocationNotificationTrigger): Flow<Unit>

    /**
     * Emits device and location triggers together, typed as their shared base.
     */
    fun observeDralaVan(): Flow<List<BaseNotificationTrigger>>

    fun observeDralaVan(
        triggerType: DeviceNotificationTriggerType
    ): Flow<List<DeviceNotificationTrigger>>

    fun observeDralaVan(
        triggerType: LocationNotificationTriggerType
    ): Flow<List<LocationNotificationTrigger>>

    /**
     * Looks up the stored trigger matching the one given and wraps the result instead of returning
     * null.
     */
    suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger):
            Result<DeviceNotificationTrigger>

    suspend fun get(locationNotificationTrigger: LocationNotificationTrigger):
            kotlin.Result<LocationNotificationTrigger>

    /**
     * A one-time check, unlike observeIfNotificationTriggerExists, which keeps emitting.
     */
    suspend fun checkIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Result<Boolean>

    suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Boolean>

    fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Boolean>

    fun observeIfNotificationTriggerExists(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<Boolean>

    /**
     * Emits null when no matching trigger is found.
     */
    fun observeNotificationTrigger(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<DeviceNotificationTrigger?>

    fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<LocationNotificationTrigger?>

    /**
     * Looks up the trigger by id and type, so it may emit null.
     */
    fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger?>

    /**
     * The location form of the lookup above, by id and type.
     */
    fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger?>

    /**
     * Returns a Flow instead of a Result, so any failure reaches the collector through the Flow.
     */
    fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan>
}
