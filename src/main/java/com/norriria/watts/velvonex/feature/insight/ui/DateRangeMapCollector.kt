package com.norriria.watts.velvonex.feature.insight.ui

import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.FlowCollector

class DateRangeMapCollector(
    private val downstream: FlowCollector<OpenEndRange<Instant>>
) : FlowCollector<ZonedDateTime> {
    // Emits the range from the start of the day seven days back until the start of the next day.
    override suspend fun emit(value: ZonedDateTime) {
        val start = value
            .truncatedTo(ChronoUnit.DAYS)
            .minusDays(7)
            .toInstant()
        // Adding the day before truncating puts the end at the next midnight in the value's zone.
        val end = value
            .plusDays(1)
            .truncatedTo(ChronoUnit.DAYS)
            .toInstant()
        return downstream.emit(start.rangeUntil(end))
    }
}
