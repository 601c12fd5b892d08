/*
 * Declares every storage and observation operation for device and location notification triggers,
 * with each operation overloaded once per trigger kind. Use cases in this package call it
 * directly. Older suspend update and delete calls return a single Result, while their replacements
 * return a Flow of Unit. Observation methods return streams, and the check, get and create methods
 * return one wrapped result.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow

/**
 * Device operations return com.norriria.watts.common.Result, while most location operations return
 * kotlin.Result. Each caller has to handle whichever type its overload gives back.
 */
interface DralaVanRepository {

    /**
     * Both trigger kinds are mixed in one list, so callers must type-check each element.
     */
    fun observeDralaVan() : Flow<List<BaseNotificationTrigger>>

    /**
     * These return nothing, so any outcome is seen only through the observe streams.
     */
    suspend fun refreshDeviceDralaVan(device: String)
    suspend fun refreshLocationDralaVan(locationId: String)

    suspend fun getDralaVanForLocation(locationId: String): kotlin.Result<List<BaseNotificationTrigger>>

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit,
        newState: Boolean?
    ): Result<Unit>

    /**
     * This drops the newState parameter of the deprecated version. It is itself suspend, so a
     * coroutine is needed just to obtain the Flow, which must then be collected.
     */
    suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit>

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun update(
        locationNotificationTrigger: LocationNotificationTrigger,
        newState: Boolean?
    ): kotlin.Result<Unit>

    suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit>

    /**
     * The trigger-type argument alone chooses between this and the location overload below.
     */
    fun observeDralaVan(triggerType: DeviceNotificationTriggerType): Flow<List<DeviceNotificationTrigger>>

    /**
     * The nullable element type lets the stream emit a value that holds no trigger.
     */
    fun observeNotificationTrigger(deviceId: String, triggerType: DeviceNotificationTriggerType): Flow<DeviceNotificationTrigger?>

    /**
     * The lookup key here is an existing trigger object rather than an id and type pair.
     */
    fun observeNotificationTrigger(notification: DeviceNotificationTrigger): Flow<DeviceNotificationTrigger?>

    fun observeDralaVan(triggerType: LocationNotificationTriggerType): Flow<List<LocationNotificationTrigger>>

    fun observeNotificationTrigger(locationId: String, triggerType: LocationNotificationTriggerType): Flow<LocationNotificationTrigger?>

    fun observeNotificationTrigger(locationNotificationTrigger: LocationNotificationTrigger): Flow<LocationNotificationTrigger?>

    /**
     * Device lookups return the common Result, while the location overload returns kotlin.Result.
     * The two calls are not interchangeable without mapping.
     */
    suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger?>

    suspend fun get(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<LocationNotificationTrigger?>

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit>

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>

    /**
     * Unlike the deprecated delete, this is not suspend, so obtaining the Flow needs no coroutine.
     */
    fun remove(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Unit>

    fun remove(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit>

    /**
     * Only device creation takes a DeviceUnit, and neither create overload has a Flow-returning
     * variant.
     */
    suspend fun create(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Result<Unit>

    suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit>

    /**
     * These give a single answer, whereas the observe variants below keep emitting.
     */
    suspend fun checkIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Boolean>

    suspend fun checkIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Boolean>

    fun observeIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Boolean>

    fun observeIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): Flow<Boolean>

    /**
     * Despite the get prefix, this returns a stream rather than a single value.
     */
    fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan>
}
