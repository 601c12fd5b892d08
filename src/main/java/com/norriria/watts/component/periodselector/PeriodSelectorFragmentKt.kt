/*
 * Finds the interval whose start lies nearest in time to a given moment, comparing absolute
 * millisecond distances.
 */
@file:JvmName("PeriodSelectorFragmentKt")

package com.norriria.watts.component.periodselector

import com.norriria.watts.util.OffsetDateTimeInterval

import kotlin.math.absoluteValue

import org.threeten.bp.OffsetDateTime

fun findNearestIntervalForLocalDateTime(
  intervals: List<OffsetDateTimeInterval>,
  projectedQuarterStart: OffsetDateTime
): OffsetDateTimeInterval? = intervals.firstOrNull()?.let { first ->
  intervals.fold(first) { nearest, next ->
    val diff = (projectedQuarterStart.toInstant().toEpochMilli() - next.start.toInstant().toEpochMilli()).absoluteValue
    // Strict < keeps the earlier interval on a tie, and an empty list gives null before any
    // folding. With starts Jan 1 and Apr 1 and the moment Mar 1, Apr 1 is 31 days off versus 59,
    // so it wins.
    val isCloser = diff < (projectedQuarterStart.toInstant().toEpochMilli() - nearest.start.toInstant().toEpochMilli()).absoluteValue

    return@fold if (isCloser) next else nearest
  }
}
