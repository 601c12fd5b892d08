package com.norriria.watts.velvonex.utils.zoneddatetime

import com.norriria.watts.extensions.atEndOfDay
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.velvonex.Granularity

import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

import java.util.Locale

import kotlin.ranges.ClosedRange

/**
 * Calculates a [ClosedRange] of [ZonedDateTime] covering a specific time period,
 * based on the [Granularity] enum (day, week, month, or year).
 *
 * @param date The reference [ZonedDateTime] to base the granularity on.
 * @param locale The [Locale] used to determine the first day of the week.
 * @return A [ClosedRange] of [ZonedDateTime], representing the start and end of the
 * specified granularity. For example, for [Granularity.DAY], the range would span
 * from the start of the day to the end of the day of the given `date`.
 */
internal fun Granularity.range(
    date: ZonedDateTime,
    locale: Locale,
): ClosedRange<ZonedDateTime> {
    return when (this) {
        Granularity.DAY -> date.atStartOfDay()..date.atEndOfDay()
        Granularity.WEEK -> {
            // The start is the locale's first weekday on or before date. For Locale.US, whose week
            // starts on Sunday, a Tuesday date moves back to Sunday.
            val start = date
                .with(TemporalAdjusters.previousOrSame(WeekFields.of(locale).firstDayOfWeek))
                .atStartOfDay()
            // The end is the day before the first weekday, on or after date. DayOfWeek.minus(1)
            // wraps, so SUNDAY gives SATURDAY.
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
            // The adjuster keeps the local time and zone and changes only the date. If that local
            // time falls in a DST gap, it is shifted.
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
