/*
 * Returns the inclusive local date-time bounds of the day, week, month or year around a date, with
 * no zone involved, using the locale's first weekday for weeks and first- and last-day adjusters
 * otherwise.
 */
package com.norriria.watts.velvonex.utils.localdatetime

import com.norriria.watts.extensions.atEndOfDay
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.velvonex.Granularity

import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

import java.util.Locale

import kotlin.ranges.ClosedRange

internal fun Granularity.range(
    date: LocalDateTime,
    locale: Locale,
): ClosedRange<LocalDateTime> {
    return when (this) {
        Granularity.DAY -> date.atStartOfDay()..date.atEndOfDay()
        Granularity.WEEK -> {
            val start = date
                .with(TemporalAdjusters.previousOrSame(WeekFields.of(locale).firstDayOfWeek))
                .atStartOfDay()
            // DayOfWeek.minus(1) wraps around, so a Monday first weekday makes Sunday the last day
            // of the week.
            val end = date
                .with(
                    TemporalAdjusters.nextOrSame(
                        WeekFields.of(locale).firstDayOfWeek.minus(1),
                    ),
                )
                .atEndOfDay()
            start..end
        }

        Granularity.MONTH -> {
            // firstDayOfMonth changes only the date, so the day-start time set first survives; the
            // bounds carry the day-start time on the first day and the day-end time on the last.
            val start = date.atStartOfDay().with(TemporalAdjusters.firstDayOfMonth())
            val end = date.atEndOfDay().with(TemporalAdjusters.lastDayOfMonth())
            start..end
        }

        Granularity.YEAR -> {
            val start = date.atStartOfDay().with(TemporalAdjusters.firstDayOfYear())
            val end = date.atEndOfDay().with(TemporalAdjusters.lastDayOfYear())
            start..end
        }
    }
}
