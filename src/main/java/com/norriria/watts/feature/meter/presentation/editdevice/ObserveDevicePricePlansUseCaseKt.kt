/*
 * Two extension functions wrap flows in the custom Flow classes used by the price plan chain. One
 * pairs each consumption result with a device's type, and the other adds a default price plan when
 * needed.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlan
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.DeviceType
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

internal fun Flow<Result<ConsumptionDomainModel>>.withDeviceType(
    device: Device
): Flow<Pair<Result<ConsumptionDomainModel>, DeviceType>> {
    return ResultWithDeviceTypeFlow(this, device)
}

/**
 * The ref is passed on rather than its value, so it is read again at every emission.
 */
internal fun Flow<List<DevicePricePlan>>.withDefaultIfNeeded(
    deviceId: String,
    deviceType: DeviceType,
    lastFromRef: Ref.ObjectRef<Instant?>
): Flow<List<DevicePricePlan>> {
    return PricePlansWithDefaultFlow(this, lastFromRef, deviceId, deviceType)
}
