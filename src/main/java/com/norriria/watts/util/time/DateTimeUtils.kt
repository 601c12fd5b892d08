/*
 * Holds the app time zone, built once from APP_TIMEZONE, and a fixed earliest instant that is
 * parsed again on each call.
 */
package com.norriria.watts.util.time

import java.time.Instant
import java.time.ZoneId

object DateTimeUtils {
    private val appTimeZone = ZoneId.of(APP_TIMEZONE)

    fun appTimeZoneId(): ZoneId {
        return appTimeZone
    }

    fun minDate(): Instant {
        return Instant.parse("1900-01-01T00:00:00.00Z")
    }

    const val APP_TIMEZONE = "Europe/Copenhagen"
}
