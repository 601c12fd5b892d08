/*
 * Flow of half-open date-time ranges built from upstream closed ranges by
 * HeatingHistoryRangeCollector; a non-range upstream value fails the cast and ends collection.
 */
package com.norriria.watts.velvonex.feature.history.heating

import java.time.LocalDateTime
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryRangeFlow(private val upstream: Flow<Any?>) : Flow<OpenEndRange<LocalDateTime>> {
    override suspend fun collect(collector: FlowCollector<OpenEndRange<LocalDateTime>>) {
        upstream.collect (HeatingHistoryRangeCollector(collector))
    }
}
