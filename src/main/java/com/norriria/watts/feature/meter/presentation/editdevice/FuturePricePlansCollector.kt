/*
 * Passes on only the plans whose from instant is strictly after the atStartOfDay value of the
 * current Copenhagen time, recomputing that cut-off for each emitted list.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class FuturePricePlansCollector(
    private val collector: FlowCollector<List<DevicePricePlanComputed>>,
) : FlowCollector<List<DevicePricePlanComputed>> {
    override suspend fun emit(value: List<DevicePricePlanComputed>) {
        val todayAtStartOfDay = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen"))
            .atStartOfDay()
            .toInstant()

        // A plan starting exactly at the cut-off goes to current or previous, never here.
        // Missing-period plans are not filtered out, and an empty input emits an empty list.
        collector.emit(
            value.filter { it.from > todayAtStartOfDay }
        )
    }
}
