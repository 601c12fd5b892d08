/*
 * Day-boundary helpers for java.time and threetenbp date-times, plus nullable min/max pickers.
 */
package com.norriria.watts.extensions

import com.norriria.watts.util.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

fun OffsetDateTime.atStartOfDay(): OffsetDateTime = OffsetDateTime.of(LocalDate.of(this.year, this.monthValue, this.dayOfMonth), LocalTime.MIN, offset)

/**
 * The threetenbp form of atStartOfDay above.
 */
fun org.threeten.bp.OffsetDateTime.atStartOfDay(): org.threeten.bp.OffsetDateTime =
    org.threeten.bp.OffsetDateTime.of(org.threeten.bp.LocalDate.of(this.year, this.monthValue, this.dayOfMonth), org.threeten.bp.LocalTime.MIN, offset)

/**
 * Converts via DateUtils.toCopenhagenDenmarkOffsetTime, takes that day's midnight, expresses it in
 * UTC and truncates to the hour; for example, midnight at +02:00 becomes 22:00 UTC on the previous
 * day.
 */
fun OffsetDateTime.localizedStartOfDayHourToUtc(): OffsetDateTime = with(DateUtils) {
    this@localizedStartOfDayHourToUtc.toCopenhagenDenmarkOffsetTime().atStartOfDay()
        .toZoneOffsetTime(ZoneOffset.UTC)
        .truncatedTo(ChronoUnit.HOURS)
}

/**
 * A null argument yields the other one, two nulls give null, and equal instants return date2.
 */
fun minDate(date1: Instant?, date2: Instant?): Instant? {
    if (date2 == null) {
        return date1
    }
    if (date1 != null && date1.isBefore(date2)) {
        return date1
    }
    return date2
}

/**
 * Same null handling as minDate; ties return date2.
 */
fun maxDate(date1: Instant?, date2: Instant?): Instant? {
    if (date2 == null) {
        return date1
    }
    if (date1 != null && date1.isAfter(date2)) {
        return date1
    }
    return date2
}

/**
 * isBefore compares instants, so arguments with different offsets compare correctly; ties return
 * date2.
 */
fun minDate(date1: OffsetDateTime?, date2: OffsetDateTime?): OffsetDateTime? {
    if (date2 == null) {
        return date1
    }
    if (date1 != null && date1.isBefore(date2)) {
        return date1
    }
    return date2
}
