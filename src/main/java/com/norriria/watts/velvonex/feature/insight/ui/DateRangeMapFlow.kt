/*
 * Maps each upstream date-time to a half-open instant range by wrapping the downstream collector
 * in a fresh DateRangeMapCollector on each collection.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import java.time.Instant
import java.time.ZonedDateTime
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateRangeMapFlow(
    private val upstream: Flow<ZonedDateTime>
) : Flow<OpenEndRange<Instant>> {
    override suspend fun collect(collector: FlowCollector<OpenEndRange<Instant>>) {
        upstream.collect(DateRangeMapCollector(collector))
    }
}
