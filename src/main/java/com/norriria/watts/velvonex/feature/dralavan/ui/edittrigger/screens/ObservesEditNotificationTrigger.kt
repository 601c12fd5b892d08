/*
 * Declares the flow-based lookups an edit-trigger screen needs: the device's unit and utility
 * type, its location, and the trigger being edited. Each method takes its inputs as flows together
 * with a CoroutineScope. Each returns a Result-wrapped flow, so a failed lookup arrives as a value
 * instead of ending the stream. The location and trigger lookups return StateFlow, so collectors
 * can always read the latest Result.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ObservesEditNotificationTrigger {
    /**
     * The location input is nullable, so the unit is derived from the device id together with
     * whatever location is current.
     */
    fun deviceUnitTypeAsFlow(
        location: Flow<Location?>,
        deviceId: Flow<DeviceId>,
        scope: CoroutineScope
    ): Flow<Result<DeviceUnit>>

    fun utilityTypeAsFlow(
        location: Flow<Location?>,
        deviceId: Flow<DeviceId>,
        scope: CoroutineScope
    ): Flow<Result<UtilityType>>

    /**
     * Resolves a full Location from an id flow, exposed as StateFlow so a current value is always
     * readable.
     */
    fun locationFromLocationIdAsFlow(
        locationId: Flow<LocationId>,
        scope: CoroutineScope
    ): StateFlow<Result<Location>>

    /**
     * The trigger class selects which concrete trigger is returned.
     */
    fun <TRIG : LocationNotificationTrigger, TYPE : LocationNotificationTriggerType> locationTriggerAsFlow(
        locationId: Flow<LocationId?>,
        triggerType: Flow<TYPE>,
        triggerClass: KClass<TRIG>,
        scope: CoroutineScope
    ): StateFlow<Result<TRIG>>

    /**
     * Gives the same Location result as the id-based lookup, but finds it from a device id.
     */
    fun locationFromDeviceIdAsFlow(
        deviceId: Flow<DeviceId>,
        scope: CoroutineScope
    ): StateFlow<Result<Location>>

    /**
     * Device counterpart of locationTriggerAsFlow: the nullable device id and the type flow pick
     * the trigger, and triggerClass fixes the concrete TRIG the Result holds.
     */
    fun <TRIG : DeviceNotificationTrigger, TYPE : DeviceNotificationTriggerType> deviceTriggerAsFlow(
        deviceId: Flow<DeviceId?>,
        triggerType: Flow<TYPE>,
        triggerClass: KClass<TRIG>,
        scope: CoroutineScope
    ): StateFlow<Result<TRIG>>
}
