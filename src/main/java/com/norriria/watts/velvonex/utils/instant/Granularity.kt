/*
 * Computes the inclusive instant bounds of the day, week, month or year containing a zoned date.
 * It moves the date with TemporalAdjusters in its own zone, applies the day-start and day-end
 * helpers, then converts both ends to Instant.
 */
package com.norriria.watts.velvonex.utils.instant

import com.norriria.watts.extensions.atEndOfDay
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.velvonex.Granularity

import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

import java.util.Locale

import kotlin.ranges.ClosedRange

/**
 * @return All dates of [Instant] between date with granularity
 *
 * @param date The date to build the range around.
 */
internal fun Granularity.range(
    date: ZonedDateTime,
    locale: Locale,
): ClosedRange<Instant> {
    return when (this) {
        Granularity.DAY -> {
            date.atStartOfDay().toInstant()..date.atEndOfDay().toInstant()
        }

        // The week runs from the locale's first weekday on or before date to the day before that
        // weekday on or after date. With a Monday-first locale, a Wednesday gives a Monday start
        // and a Sunday end, and a Monday date stays as the start because previousOrSame does not
        // move it.
        Granularity.WEEK -> {
            val start =
                date.with(
                    TemporalAdjusters.previousOrSame(WeekFields.of(locale).firstDayOfWeek),
                ).atStartOfDay().toInstant()
            val end =
                date.with(
                    TemporalAdjusters.nextOrSame(
                        WeekFields.of(locale).firstDayOfWeek.minus(1),
                    ),
                ).atEndOfDay().toInstant()
            start..end
        }

        Granularity.MONTH -> {
            val start =
                date.atStartOfDay().with(TemporalAdjusters.firstDayOfMonth()).toInstant()
            val end = date.atEndOfDay().with(TemporalAdjusters.lastDayOfMonth()).toInstant()
            start..end
        }

        Granularity.YEAR -> {
            val start =
                date.atStartOfDay().with(TemporalAdjusters.firstDayOfYear()).toInstant()
            val end = date.atEndOfDay().with(TemporalAdjusters.lastDayOfYear()).toInstant()
            start..end
        }
    }
}
