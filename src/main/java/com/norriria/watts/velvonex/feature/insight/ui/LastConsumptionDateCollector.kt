/*
 * Wraps a downstream collector and turns each emitted instant into a date-time in the given zone
 * before forwarding it.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector

class LastConsumptionDateCollector<T>(
    private val collector: FlowCollector<LocalDateTime?>,
    private val zone: ZoneId
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val instant = value as Instant?
        val lastConsumptionDate = instant?.atZone(zone)?.toLocalDateTime()?.minusSeconds(1)
        collector.emit(lastConsumptionDate)
    }
}
