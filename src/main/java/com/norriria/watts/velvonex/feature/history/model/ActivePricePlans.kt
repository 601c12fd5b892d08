/*
 * Builds the list of price plans active in a local date-time range for one device, ready for
 * display. fromPricePlans turns the range ends into instants in the given zone and filters the
 * plans with getActivePlansInPeriod. It then maps each match to a PricePlanUi and sorts the result
 * by start date, newest first. Each end date comes from the later plans in the full list, not just
 * the matched ones, so a plan still shows its real end after the range closes.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.getActivePlansInPeriod
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.ranges.ClosedRange

@Immutable
data class ActivePricePlans(
    val plans: List<PricePlanUi>,
    val deviceId: String,
) {
    @Immutable
    data class PricePlanUi(
        val name: String,
        val from: LocalDate,
        val to: LocalDate?,
        val type: DevicePricePlanType,
        val price: Double,
        val isPlanDefault: Boolean,
        val isUtilityDefault: Boolean,
    )

    companion object {
        fun fromPricePlans(
            allPricePlans: List<DevicePricePlanComputed>,
            dateRange: ClosedRange<LocalDateTime>,
            timeZoneId: ZoneId,
            deviceId: String,
        ): ActivePricePlans {
            val plans = allPricePlans.getActivePlansInPeriod(
                start = dateRange.start.atZone(timeZoneId).toInstant(),
                end = dateRange.endInclusive.atZone(timeZoneId).toInstant(),
            )

            // Dates are local to timeZoneId, so a plan starting late at night in UTC can show as
            // the next day.
            return ActivePricePlans(
                plans = plans.map {
                    // The end is taken from the first entry in allPricePlans order whose start is
                    // later, so it is the immediately following plan only when that list is
                    // ordered by start. No later plan gives null, an open end. For example, a next
                    // plan starting on the 1st of a month makes this plan end on the last day of
                    // the previous month.
                    PricePlanUi(
                        name = it.name.orEmpty(),
                        from = it.from
                            .atZone(timeZoneId)
                            .toLocalDate(),
                        // A plan ends the day before the next plan starts
                        to = allPricePlans
                            .firstOrNull { pp -> pp.from > it.from }
                            ?.from
                            ?.atZone(timeZoneId)
                            ?.toLocalDate()
                            ?.minusDays(1),

                        type = it.type,
                        price = it.price.toDouble(),
                        isPlanDefault = it.isAutomaticallyGeneratedForMissingPeriod,
                        isUtilityDefault = it.isUtilityDefault,
                    )
                }.sortedByDescending { it.from },
                deviceId = deviceId,
            )
        }
    }
}
