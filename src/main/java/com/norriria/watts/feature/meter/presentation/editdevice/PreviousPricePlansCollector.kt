/*
 * Passes on the started, non-missing-period plans other than the current ones. It uses the same
 * Copenhagen cut-off and latest-start selection as CurrentPricePlansCollector and then removes
 * every plan that shares that latest start.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class PreviousPricePlansCollector(
    private val collector: FlowCollector<List<DevicePricePlanComputed>>,
) : FlowCollector<List<DevicePricePlanComputed>> {
    override suspend fun emit(value: List<DevicePricePlanComputed>) {
        val todayAtStartOfDay = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen"))
            .atStartOfDay()
            .toInstant()

        // The same selection as in CurrentPricePlansCollector, so the two outputs split the
        // started plans without overlap.
        val currentDevicePricePlan = value.filter { it.from <= todayAtStartOfDay }
            .filterNot(DevicePricePlanComputed::isAutomaticallyGeneratedForMissingPeriod)
            .maxByOrNull(DevicePricePlanComputed::from)

        // removeIf drops all plans with the latest start, so ties appear only among the current
        // plans. With starts Jan 1 and Mar 1 and a Mar 5 cut-off, only Jan 1 is emitted. An empty
        // list leaves a null maximum, nothing is removed, and an empty list is emitted.
        collector.emit(
            value.filter { it.from <= todayAtStartOfDay }
                .filterNot(DevicePricePlanComputed::isAutomaticallyGeneratedForMissingPeriod).toMutableList()
                .apply { removeIf { it.from == currentDevicePricePlan?.from } }
        )
    }
}
