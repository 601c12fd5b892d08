/*
 * Describes one price plan of a device, with its start instant, type and price, plus companion
 * helpers for the default unit price and for deciding whether a default plan must cover the time
 * before the first plan.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import java.math.BigDecimal
import java.time.Instant

data class DevicePricePlanUser(
    val id: DevicePricePlanId,
    val deviceId: DeviceId,
    val name: String?,
    val from: Instant,
    val type: DevicePricePlanType,
    val price: BigDecimal,
    val created: Instant,
    val isAutomaticallyGeneratedForMissingPeriod: Boolean = false
) {
    companion object {
        fun defaultPrice(utilityType: UtilityType, deviceUnit: DeviceUnit): BigDecimal {
            return DefaultDeviceUnitPrice.get(utilityType, deviceUnit)
        }

        /**
         * A missing date in either argument yields true; otherwise the result is true only when
         * consumption starts strictly before the first plan, so equal instants give false.
         */
        fun isDefaultPricePlanRequired(firstConsumptionDate: Instant?, firstPricePlanDate: Instant?): Boolean {
            return if (firstConsumptionDate == null || firstPricePlanDate == null) {
                true
            } else {
                firstConsumptionDate.isBefore(firstPricePlanDate)
            }
        }
    }
}
