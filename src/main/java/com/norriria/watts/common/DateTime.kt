/*
 * Returns the current offset date-time in a chosen zone through an instance method instead of a
 * static call.
 */
package com.norriria.watts.common

import java.time.OffsetDateTime
import java.time.ZoneId

class DateTime {
    fun nowOffsetDateTime(zoneId: ZoneId): OffsetDateTime = OffsetDateTime.now(zoneId)
}
