package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.data.remote.DevicePricePlanType
import com.norriria.watts.feature.meter.data.remote.model.DefaultDeviceUnitPrice
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.DeviceType
import com.norriria.watts.util.time.DateTimeUtils
import java.math.BigDecimal
import java.time.Instant

data class DevicePricePlan(
    val id: DevicePricePlanId,
    val deviceId: DeviceId,
    val name: String?,
    val from: Instant,
    val type: DevicePricePlanType,
    val price: BigDecimal,
    val isAutomaticallyGeneratedForMissingPeriod: Boolean = false
) {
    companion object {
        /**
         * Builds a FLAT_RATE plan with an empty id and the device type's default price, flagged as
         * generated. A null start falls back to DateTimeUtils.minDate().
         */
        fun defaultPlan(
            deviceId: DeviceId,
            type: DeviceType,
            name: String?,
            from: Instant?
        ) = DevicePricePlan(
            id = DevicePricePlanId(""),
            deviceId = deviceId,
            name = name,
            from = from ?: DateTimeUtils.minDate(),
            type = DevicePricePlanType.FLAT_RATE,
            price = defaultPrice(type),
            isAutomaticallyGeneratedForMissingPeriod = true
        )

        /**
         * Same value that defaultPlan uses as its price.
         */
        fun defaultPrice(deviceType: DeviceType): BigDecimal = when (deviceType) {
            DeviceType.NONE -> BigDecimal.ZERO
            // District heating is priced per kWh here.
            else -> DefaultDeviceUnitPrice.get(UtilityType.valueOf(deviceType.name), DeviceUnit.KWH)
        }

        /**
         * Finds the active pricing plan at a specific instant in time.
         *
         * This function identifies which pricing plan is active at the given instant
         * by finding the plan with the largest `from` date that is less than or
         * equal to the specified instant.
         */
        fun List<DevicePricePlan>.findActivePlan(from: Instant): DevicePricePlan? =
            filter { it.from <= from }.maxByOrNull { it.from }

        /**
         * Falls back to the device type's default price when no plan starts at or before the
         * instant, which includes an empty list. The BigDecimal is converted to Double, so exact
         * decimal precision is not kept.
         */
        fun List<DevicePricePlan>.findApplicablePrice(
            from: Instant,
            deviceType: DeviceType
        ): Double = (
            findActivePlan(from)?.price ?: defaultPrice(deviceType)
            ).toDouble()

        /**
         * Retrieves all pricing plans that are active at any point within a given date range.
         *
         * This includes:
         * 1. Price plans selected by the period filter for the range from start to end.
         * 2. The single price plan active at the beginning of the range (to handle
         *    any price plan that was already active before the "start" instant).
         *
         * The function uses these steps:
         * - It selects pricing plans that fall within the desired time window.
         * - It finds the active pricing plan for the precise `start` instant.
         * - It combines these two sets of plans.
         * - The combined list is sorted in chronological order by its `from` date.
         * - Duplicates are removed by a selector key.
         */
        fun List<DevicePricePlan>.getActivePlansInPeriod(
            start: Instant,
            end: Instant
        ): List<DevicePricePlan> = (this.asSequence().filter { it.from in start..end.minusMillis(1) } + this.findActivePlan(start)
            ).filterNotNull()
            .sortedBy { it.from }
            .distinctBy { it.id }
            .toList()

        fun isDefaultPricePlanRequired(
            firstConsumptionDate: Instant?,
            firstPricePlanDate: Instant?
        ): Boolean {
            // Needs a default plan whenever either date is unknown, or consumption starts strictly
            // earlier than the first plan. isBefore is strict, so equal instants (both
            // 2024-01-01T00:00Z) give false.
            return firstConsumptionDate == null || firstPricePlanDate == null || firstConsumptionDate.isBefore(firstPricePlanDate)
        }

    }
}

/**
 * Returns the earliest [DevicePricePlan.from] date in the list, or null if the list is empty.
 */
fun List<DevicePricePlan>.firstPricePlanDate(): Instant? {
    return this.minOfOrNull { it.from }
}
