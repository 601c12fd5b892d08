package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.util.time.DateTimeUtils
import java.math.BigDecimal
import java.time.Instant

/**
 * Data class holding the domain data of price plans.
 * Wraps combined generated, utility default and user defined price plans.
 */
data class DevicePricePlanComputed(
    val id: DevicePricePlanId,
    val deviceId: DeviceId,
    val name: String?,
    val from: Instant,
    val type: DevicePricePlanType,
    val price: BigDecimal,
    val created: Instant,
    val isAutomaticallyGeneratedForMissingPeriod: Boolean = false,
    val isUtilityDefault: Boolean,
    val isDisabled: Boolean
) {
    companion object {
        /**
         * Returns the active plan for time at the given point.
         * Among plans starting at the same time, the latest created one wins.
         * */
        fun List<DevicePricePlanComputed>.findActivePlan(
            from: Instant
        ): DevicePricePlanComputed? {
            // Plans starting after the given instant are dropped; a plan starting exactly at it
            // counts as active. An empty list, or one where no plan has started yet, yields null.
            val compare = filter { it.from <= from }
            // Latest start time among the plans already started. Used only to find the plans that
            // share it.
            val latest = compare.maxByOrNull { it.from }?.from
            // Keeps every plan sharing that start time, so the newest-created one can be picked
            // next.
            val filter = compare.filter { it.from == latest }
            // Breaks ties by creation time. For example, two plans both starting 1 Jan, created at
            // 10:00 and 11:00, resolve to the 11:00 one.
            return filter.maxByOrNull { it.created }
        }

        /**
         * Default flat-rate plan based on default price for the utility
         *
         * @param deviceId ID of the device that the default price plan is being retrieved for
         * @param type Type of the utility the device uses
         * @param name Optional human readable name describing the utility price plan
         * @param from The point in time for when the plan should take effect
         * @param deviceUnit The device preference unit to base default plan prices on
         */
        fun defaultPlan(
            deviceId: DeviceId,
            type: UtilityType,
            name: String?,
            from: Instant?,
            deviceUnit: DeviceUnit
        ): DevicePricePlanComputed =
            DevicePricePlanComputed(
                id = DevicePricePlanId(""),
                deviceId = deviceId,
                name = name,
                from = from ?: DateTimeUtils.minDate(),
                type = DevicePricePlanType.FLAT_RATE,
                price = DevicePricePlanUser.defaultPrice(type, deviceUnit),
                created = Instant.now(),
                isAutomaticallyGeneratedForMissingPeriod = true,
                isUtilityDefault = false,
                isDisabled = false
            )

        /**
         * Returns the plans starting within the period together with the plan
         * already in effect at its start, sorted by start time.
         */
        fun List<DevicePricePlanComputed>.getActivePlansInPeriod(
            start: Instant,
            end: Instant
        ): List<DevicePricePlanComputed> =
            asSequence()
                .filter { it.from in start..end.minusMillis(1) }
                .plus(findActivePlan(start))
                .filterNotNull()
                .sortedBy { it.from }
                .distinctBy { it.id }
                .toList()
    }
}
