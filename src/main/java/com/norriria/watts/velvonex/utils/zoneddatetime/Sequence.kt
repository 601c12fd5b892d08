/*
 * Lazily splits an inclusive zoned range into consecutive half-open instant intervals of one unit
 * each, adding the unit in the start's zone so DST days can give 23- or 25-hour steps.
 */
package com.norriria.watts.velvonex.utils.zoneddatetime

import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.TemporalUnit

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

/**
 * Splits the range into consecutive intervals of one [unit] each.
 */
internal fun ClosedRange<ZonedDateTime>.step(unit: TemporalUnit): Sequence<OpenEndRange<Instant>> =
    sequence step@{
        val endInstant: Instant = endInclusive.toInstant()
        var currentInstant: Instant = start.toInstant()
        // The last interval starts at or before endInclusive but may end past it; nothing is
        // yielded when end precedes start.
        while (currentInstant <= endInstant) {
            val nextZonedDateTime =
                currentInstant.atZone(start.zone).plus(1, unit)
            val nextInstant = nextZonedDateTime.toInstant()
            yield(currentInstant..<nextInstant)
            currentInstant = nextInstant
        }
    }
