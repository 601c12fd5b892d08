/*
 * Narrows each emitted list of price plans to the plans now in effect and passes the result to the
 * wrapped collector. A plan qualifies if its from instant is not after the atStartOfDay value of
 * the current Copenhagen time, it is not generated for a missing period, and it shares the latest
 * such start.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPricePlansCollector(
    private val collector: FlowCollector<List<DevicePricePlanComputed>>,
) : FlowCollector<List<DevicePricePlanComputed>> {

    override suspend fun emit(value: List<DevicePricePlanComputed>) {
        // The cut-off is recomputed on every emission, so the same list can give a different
        // result after the Copenhagen date changes.
        val todayAtStartOfDay = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen"))
            .atStartOfDay()
            .toInstant()

        val startedPricePlans = value.filter { it.from <= todayAtStartOfDay }
            .filterNot(DevicePricePlanComputed::isAutomaticallyGeneratedForMissingPeriod)

        val currentDevicePricePlan = startedPricePlans
            .maxByOrNull(DevicePricePlanComputed::from)

        // Ties are kept: with starts Jan 1, Mar 1, Mar 1 and a Mar 5 cut-off, both Mar 1 plans are
        // emitted. An empty or fully filtered list gives a null maximum, which matches no plan, so
        // an empty list is emitted.
        collector.emit(
            startedPricePlans.filter { it.from == currentDevicePricePlan?.from }
        )
    }
}
