/*
 * Day-boundary and quarter-hour rounding helpers that keep the ZonedDateTime's zone.
 */
package com.norriria.watts.extensions

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

fun ZonedDateTime.atStartOfDay(): ZonedDateTime = ZonedDateTime.of(LocalDate.of(this.year, this.monthValue, this.dayOfMonth), LocalTime.MIN, this.zone)
fun ZonedDateTime.atEndOfDay(): ZonedDateTime = ZonedDateTime.of(LocalDate.of(this.year, this.monthValue, this.dayOfMonth), LocalTime.MAX, this.zone)

/**
 * Always moves forward, even from an exact quarter: 10:07:30 gains 8 minutes to 10:15:00, and
 * 10:15:20 gains 15 minutes to 10:30:00.
 */
fun ZonedDateTime.atStartOfNextHourlyQuarter(): ZonedDateTime {
    val intervalQuarter = 15
    // Moves forward to the next quarter and drops seconds and nanoseconds
    return this.plusMinutes(intervalQuarter - this.minute.mod(intervalQuarter).toLong())
        .run { ZonedDateTime.of(LocalDate.of(year, monthValue, dayOfMonth), LocalTime.of(hour, minute, 0), zone) }
}
