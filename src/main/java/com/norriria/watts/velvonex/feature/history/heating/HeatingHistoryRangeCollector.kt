/*
 * Turns each upstream closed date-time range into a half-open range for the wrapped collector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import java.time.LocalDateTime
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryRangeCollector(private val collector: FlowCollector<OpenEndRange<LocalDateTime>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value.let {
            val closedRange = it as ClosedRange<LocalDateTime>
            // The endpoints stay the same but the end is now excluded, so 1 Jan..2 Jan becomes 1
            // Jan..<2 Jan.
            collector.emit(closedRange.start..<closedRange.endInclusive)
        }
    }
}
