package com.norriria.watts.feature.meter.domain.model.manual

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

// Midnight of the same calendar day, keeping the original offset.
private fun OffsetDateTime.atStartOfDay(): OffsetDateTime {
    // Example: 14:30 at +02:00 becomes 00:00 at +02:00, same date.
    return OffsetDateTime.of(LocalDate.of(year, monthValue, dayOfMonth), LocalTime.MIN, offset)
}
