/*
 * Decides whether device-specific pricing should be shown by combining seven upstream flows into
 * one Boolean for each change. The checks run in a fixed order: a non-price dimension or a missing
 * device gives false, and an empty plan list gives true. Otherwise the granularity decides. Day
 * view checks the plan active at the day's start. Month view checks every plan from the one active
 * at month start up to the month's last day. Each branch emits exactly once, either through an
 * early labelled return or through the single outer emit.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.findActivePlan
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class DevicePriceVisibilityFlow(
    private val flows: Array<Flow<Any?>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Array order must be plans, device, dimension, granularity, day item, month prices, zone;
        // a mismatch makes these unchecked casts fail.
        combine(*flows) { arr ->
            val devicePricePlansComputed = arr[0] as List<DevicePricePlanComputed>
            val device = arr[1] as Device?
            val dataDimension = arr[2] as DataDimension
            val granularity = arr[3] as Granularity
            val dayItem = arr[4] as ChartDataItem.Day?
            val monthPrices = arr[5] as MonthPrices?
            val zoneId = arr[6] as ZoneId

            collector.emit(
                if (dataDimension != DataDimension.PRICE) {
                    false
                } else if (device == null) {
                    false
                } else if (devicePricePlansComputed.isEmpty()) {
                    // An empty plan list counts as showable, even for week or year granularity,
                    // because this check runs before the granularity switch.
                    true
                } else {
                    when (granularity) {
                        Granularity.WEEK, Granularity.YEAR -> {
                            false
                        }
                        Granularity.DAY -> {
                            // Uses the start of the selected day in zoneId; with no day item it
                            // emits false and returns from the lambda, skipping the outer emit.
                            val dayBegin = dayItem?.date?.atStartOfDay(zoneId)?.toInstant()
                                ?: return@combine collector.emit(false)

                            // If no plan is active at that instant, the result is true, the same
                            // as having no plans.
                            val plan = devicePricePlansComputed.findActivePlan(dayBegin)
                                ?: return@combine collector.emit(true)

                            plan.type == DevicePricePlanType.FLAT_RATE
                        }
                        Granularity.MONTH -> {
                            // Uses midnight on the first day of the month; a missing month gives
                            // false.
                            val monthBegin = monthPrices?.month?.atDay(1)?.atStartOfDay(zoneId)?.toInstant()
                                ?: return@combine collector.emit(false)

                            // Reaching here means monthPrices was non-null. The cutoff is midnight
                            // at the start of the last day, not the end of it. So for a 31-day
                            // month, a plan starting at noon on day 31 is not counted.
                            val monthEnd = monthPrices.month.atEndOfMonth().atStartOfDay(zoneId).toInstant()

                            val activePriceAtMonthBegin = devicePricePlansComputed.findActivePlan(monthBegin)
                                ?: return@combine collector.emit(true)

                            // Keeps the active plan itself, since its from is equal, plus every
                            // later plan starting by the cutoff.
                            val filteredPricesDuringMonth = devicePricePlansComputed.filter { devicePricePlanComputed ->
                                devicePricePlanComputed.from >= activePriceAtMonthBegin.from && devicePricePlanComputed.from <= monthEnd
                            }

                            // All kept plans must be flat rate; a single non-flat plan during the
                            // month hides the pricing.
                            filteredPricesDuringMonth.all { it.type == DevicePricePlanType.FLAT_RATE }
                        }
                    }
                }
            )
        }.collect()
    }
}
