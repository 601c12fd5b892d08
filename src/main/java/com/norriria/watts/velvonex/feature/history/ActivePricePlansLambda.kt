/*
 * Builds ActivePricePlans for one device by handing its price plans, the given date-time range and
 * zone, and its device ID to ActivePricePlans.fromPricePlans.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.ranges.ClosedRange

internal class ActivePricePlansLambda {
    /**
     * The class holds no state, so one instance can serve any device.
     */
    operator fun invoke(
        device: DeviceWithConsumptionDomainModel,
        range: ClosedRange<LocalDateTime>,
        zoneId: ZoneId,
    ): ActivePricePlans =
        ActivePricePlans.fromPricePlans(
            device.pricePlans,
            range,
            zoneId,
            device.device.deviceId,
        )
}
