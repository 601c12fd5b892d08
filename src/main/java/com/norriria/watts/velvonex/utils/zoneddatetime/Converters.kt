package com.norriria.watts.velvonex.utils.zoneddatetime

import java.time.Instant
import java.time.ZonedDateTime

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Converts a [ClosedRange] of [ZonedDateTime] to a [ClosedRange] of [Instant].
 */
internal fun ClosedRange<ZonedDateTime>.toInstant(): ClosedRange<Instant> {
    // Each bound converts with its own offset, so a range that crosses a DST change keeps its
    // exact instants.
    return start.toInstant()..endInclusive.toInstant()
}

/**
 * Converts a [OpenEndRange] of [ZonedDateTime] to a [OpenEndRange] of [Instant].
 */
internal fun OpenEndRange<ZonedDateTime>.toInstant(): OpenEndRange<Instant> {
    // The end stays exclusive after conversion.
    return start.toInstant()..<endExclusive.toInstant()
}
