/*
 * Gives the current date-time in a chosen zone, or the system default zone when none is given,
 * plus companion helpers that express times in the fixed app zone from DateTimeUtils.
 */
package com.norriria.watts.util.time

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

open class Calendar {
    open fun now(zone: ZoneId? = null): OffsetDateTime {
        return zone?.let {
            OffsetDateTime.now(it)
        } ?: OffsetDateTime.now()
    }

    companion object {
        // The same instant, with the app time zone's offset.
        fun applyAppTimeZone(dateTime: OffsetDateTime): OffsetDateTime =
            dateTime.atZoneSameInstant(DateTimeUtils.appTimeZoneId()).toOffsetDateTime()

        /**
         * The offset comes from the app zone's rules at that instant, so it follows daylight
         * saving shifts.
         */
        fun toOffsetDateTime(instant: Instant): OffsetDateTime =
            OffsetDateTime.ofInstant(instant, DateTimeUtils.appTimeZoneId())
    }
}
