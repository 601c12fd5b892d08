/*
 * Turns incoming id flows into flows of a location, a typed notification trigger, or a device's
 * unit or utility type. Each id flow drops nulls and uses flatMapLatest to switch to a fresh
 * use-case flow whenever a new id arrives, cancelling the previous one. The location and trigger
 * methods run their upstream on the injected dispatcher and share it as a StateFlow in the
 * caller's scope, starting at Result.Loading. The unit and utility methods look up a device inside
 * a location flow given by the caller.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Keeps no state of its own, so each call builds a separate pipeline that lives in the scope the
 * caller passes.
 */
@StabilityInferred(parameters = 0)
internal class ObservesEditNotificationTriggerImpl @Inject constructor(
    private val locationUseCase: ObserveLocationUseCase,
    private val notificationTriggerUseCase: ObserveNotificationTriggerUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ObservesEditNotificationTrigger {
    /**
     * Passes the id held inside DeviceId to the location use case and skips null locations, so the
     * state stays at Loading until a location arrives. WhileSubscribed(5_000L) keeps the upstream
     * alive for five seconds after the last collector leaves, so a quick resubscription does not
     * restart the lookup.
     */
    override fun locationFromDeviceIdAsFlow(deviceId: Flow<DeviceId>, scope: CoroutineScope): StateFlow<Result<Location>> = deviceId
        .filterNotNull()
        .flatMapLatest { locationUseCase(it.id) }
        .filterNotNull()
        .flowOn(dispatcher)
        .asResult()
        .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(5_000L), initialValue = Result.Loading)

    /**
     * Same pipeline as the device variant, but the LocationId goes to the use case unchanged.
     */
    override fun locationFromLocationIdAsFlow(locationId: Flow<LocationId>, scope: CoroutineScope): StateFlow<Result<Location>> = locationId
        .filterNotNull()
        .flatMapLatest { locationUseCase(it) }
        .filterNotNull()
        .flowOn(dispatcher)
        .asResult()
        .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(5_000L), initialValue = Result.Loading)

    /**
     * combine emits only after both the id and the type have emitted once, then re-pairs them on
     * every change to either. Triggers that are not of triggerClass are dropped, so the state
     * keeps its last value or Loading.
     */
    override fun <TRIG : LocationNotificationTrigger, TYPE : LocationNotificationTriggerType> locationTriggerAsFlow(
        locationId: Flow<LocationId?>,
        triggerType: Flow<TYPE>,
        triggerClass: KClass<TRIG>,
        scope: CoroutineScope,
    ): StateFlow<Result<TRIG>> = locationId
        .filterNotNull()
        .combine(triggerType.filterNotNull()) { locId, type -> Pair(locId, type) }
        .flatMapLatest { (locId, type) -> notificationTriggerUseCase(locId.id, type) }
        .filterIsInstance(triggerClass)
        .filterNotNull()
        .flowOn(dispatcher)
        .asResult()
        .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(5_000L), initialValue = Result.Loading)

    /**
     * Mirrors the location trigger pipeline, but queries with the id inside DeviceId.
     */
    override fun <TRIG : DeviceNotificationTrigger, TYPE : DeviceNotificationTriggerType> deviceTriggerAsFlow(
        deviceId: Flow<DeviceId?>,
        triggerType: Flow<TYPE>,
        triggerClass: KClass<TRIG>,
        scope: CoroutineScope,
    ): StateFlow<Result<TRIG>> = deviceId
        .filterNotNull()
        .combine(triggerType.filterNotNull()) { devId, type -> Pair(devId, type) }
        .flatMapLatest { (devId, type) -> notificationTriggerUseCase(devId.id, type) }
        .filterIsInstance(triggerClass)
        .filterNotNull()
        .flowOn(dispatcher)
        .asResult()
        .stateIn(scope = scope, started = SharingStarted.WhileSubscribed(5_000L), initialValue = Result.Loading)

    /**
     * A null location or no device whose id equals devId.id is filtered out and emits nothing. For
     * example, with devices 3 and 7 and a DeviceId holding 7, device 7's unit is emitted. This
     * flow is cold and unshared, and it runs in the collector's context.
     */
    override fun deviceUnitTypeAsFlow(location: Flow<Location?>, deviceId: Flow<DeviceId>, scope: CoroutineScope): Flow<Result<DeviceUnit>> = location
        .combine(
            deviceId.filterNotNull(),
            transform = { loc, devId ->
                loc?.devices?.find { device ->
                    device.id == devId.id
                }
            }
        )
        .filterNotNull()
        .map { device ->
            device.unit
        }
        .asResult()

    /**
     * Same device lookup as deviceUnitTypeAsFlow, but emits the matched device's type.
     */
    override fun utilityTypeAsFlow(location: Flow<Location?>, deviceId: Flow<DeviceId>, scope: CoroutineScope): Flow<Result<UtilityType>> = location
        .combine(
            deviceId.filterNotNull(),
            transform = { loc, devId ->
                loc?.devices?.find { device ->
                    device.id == devId.id
                }
            }
        )
        .filterNotNull()
        .map { device->
            device.type
        }
        .asResult()
}
