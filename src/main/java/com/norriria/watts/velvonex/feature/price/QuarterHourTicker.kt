/*
 * Emits, into a flow collector, the start of the current quarter hour in a fixed zone, repeating
 * until the collecting coroutine is cancelled.
 */
package com.norriria.watts.velvonex.feature.price

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class QuarterHourTicker(private val zone: ZoneId) {
    // Emits the start of the current quarter hour once a minute
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<java.time.LocalDateTime>) {
        while (true) {
            val now = LocalDateTime.now(zone)
            val hourStart = now.truncatedTo(ChronoUnit.HOURS)
            val minute = now.minute
            // Integer division floors the minute: minute 37 gives 37 / 15 = 2, so 30. The same
            // value repeats each minute until the next quarter begins.
            val quarterHour = hourStart.withMinute((minute / 15) * 15)
            collector.emit(quarterHour)
            delay(1.minutes)
        }
    }
}
