/*
 * Works out calendar-quarter bounds and splits a span of time into back-to-back month, quarter or
 * year intervals. Each interval runs from midnight on the first day to the last nanosecond of the
 * last day. The month and quarter splits first move both ends into the Europe/Copenhagen zone, so
 * each bound gets the offset in force on its own date. The year split stays in the caller's
 * offset. Every split adds the unit that holds the start no matter what, then keeps adding the
 * next unit while that unit's start is strictly before the end.
 */
package com.norriria.watts.component.quarterpicker

import com.norriria.watts.util.OffsetDateTimeInterval
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

object PeriodHelper {
    /**
     * The quarter is picked from the local date in the given zone. At 23:30 UTC on 31 March,
     * Copenhagen (+02:00) reads 1 April 01:30, so the result is Q2. Both bounds keep the offset
     * that is valid now, not the offset on their own dates.
     */
    fun getCurrentQuarterInterval(forZoneId: ZoneId = ZoneId.of("Europe/Copenhagen")): OffsetDateTimeInterval {
        val currentDate = OffsetDateTime.now().atZoneSameInstant(forZoneId).toOffsetDateTime()
        val quarterStart = getStartOfQuarter(currentDate)
        val quarterEnd = getEndOfQuarter(currentDate)

        return OffsetDateTimeInterval(
            start = quarterStart,
            end = quarterEnd
        )
    }

    /**
     * Snaps to the quarter's first month, then adds two months and takes that month's last day at
     * LocalTime.MAX. Mid-August goes to July, then September, giving 30 September
     * 23:59:59.999999999 in the same offset.
     */
    fun getEndOfQuarter(currentDate: OffsetDateTime): OffsetDateTime {
        return currentDate.with(currentDate.month.firstMonthOfQuarter())
            .plusMonths(2)
            .with(TemporalAdjusters.lastDayOfMonth())
            .with(LocalTime.MAX)
    }

    /**
     * Mid-August gives 1 July 00:00, keeping the input's offset.
     */
    fun getStartOfQuarter(currentDate: OffsetDateTime): OffsetDateTime {
        return currentDate.with(currentDate.month.firstMonthOfQuarter())
            .with(TemporalAdjusters.firstDayOfMonth())
            .with(LocalTime.MIN)
    }

    /**
     * A start in mid-January and an end in mid-March give January, February and March. If the end
     * is exactly 00:00 on 1 March, March is left out, because the next start must be strictly
     * before the end. An end at or before the start still yields the one month that holds the
     * start.
     */
    fun splitPeriodToMonths(
        periodStart: OffsetDateTime,
        periodEnd: OffsetDateTime
    ): List<OffsetDateTimeInterval> {
        // Converting to ZonedDateTime lets each boundary resolve its own DST offset: late March
        // bounds come out +02:00 while 1 March is +01:00.
        val zonedStart = periodStart.atZoneSameInstant(ZoneId.of("Europe/Copenhagen"))
        val zonedEnd = periodEnd.atZoneSameInstant(ZoneId.of("Europe/Copenhagen"))

        val months = mutableListOf<OffsetDateTimeInterval>()

        val firstDayOfMonth: ZonedDateTime = zonedStart
            .with(TemporalAdjusters.firstDayOfMonth())
            .with(LocalTime.MIN)
        val lastDayOfMonth = firstDayOfMonth
            .with(TemporalAdjusters.lastDayOfMonth())
            .with(LocalTime.MAX)

        months += OffsetDateTimeInterval(
            firstDayOfMonth.toOffsetDateTime(),
            lastDayOfMonth.toOffsetDateTime()
        )

        var loopingWindow = firstDayOfMonth
        while (loopingWindow.plusMonths(1).isBefore(zonedEnd)) {
            // plusMonths keeps the day at 1, and with(LocalTime.MIN) puts the time back to
            // midnight.
            loopingWindow = loopingWindow.plusMonths(1).with(LocalTime.MIN)
            val lastDayOfMonthInLoop = loopingWindow.with(TemporalAdjusters.lastDayOfMonth())
                .with(LocalTime.MAX)
            months += OffsetDateTimeInterval(
                loopingWindow.toOffsetDateTime(),
                lastDayOfMonthInLoop.toOffsetDateTime()
            )
        }

        return months
    }

    /**
     * A start in February and an end in August give Q1, Q2 and Q3. The loop stops at October
     * because 1 October is not before the end.
     */
    fun splitPeriodToQuarters(
        periodStart: OffsetDateTime,
        periodEnd: OffsetDateTime
    ): List<OffsetDateTimeInterval> {
        val zonedStart = periodStart.atZoneSameInstant(ZoneId.of("Europe/Copenhagen"))
        val zonedEnd = periodEnd.atZoneSameInstant(ZoneId.of("Europe/Copenhagen"))

        val quarters = mutableListOf<OffsetDateTimeInterval>()

        val firstDayOfQuarter = zonedStart
            .with(zonedStart.month.firstMonthOfQuarter())
            .with(TemporalAdjusters.firstDayOfMonth())
            .with(LocalTime.MIN)

        // Calls the ZonedDateTime overload, which assumes its argument is already a quarter's
        // first month.
        val lastDayOfQuarter = getEndOfQuarter(firstDayOfQuarter)

        quarters += OffsetDateTimeInterval(
            firstDayOfQuarter.toOffsetDateTime(),
            lastDayOfQuarter.toOffsetDateTime()
        )

        var loopingWindow = firstDayOfQuarter
        while (loopingWindow.plusMonths(3).isBefore(zonedEnd)) {
            // Stepping three months from a quarter start always lands on the next quarter start.
            loopingWindow = loopingWindow.plusMonths(3).with(LocalTime.MIN)
            val lastDayOfQuarterInLoop = getEndOfQuarter(loopingWindow)
            quarters += OffsetDateTimeInterval(
                loopingWindow.toOffsetDateTime(),
                lastDayOfQuarterInLoop.toOffsetDateTime()
            )
        }

        return quarters
    }

    /**
     * No zone conversion happens here, so every year interval carries periodStart's offset. A
     * start in June and an end in March two years later give three full calendar years.
     */
    fun splitPeriodToYears(
        periodStart: OffsetDateTime,
        periodEnd: OffsetDateTime
    ): List<OffsetDateTimeInterval> {
        val years = mutableListOf<OffsetDateTimeInterval>()

        val firstDayOfYear = periodStart
            .with(TemporalAdjusters.firstDayOfYear())
            .with(LocalTime.MIN)
        val lastDayOfYear = firstDayOfYear
            .with(TemporalAdjusters.lastDayOfYear())
            .with(LocalTime.MAX)

        years += OffsetDateTimeInterval(
            firstDayOfYear,
            lastDayOfYear
        )

        var loopingWindow = firstDayOfYear
        while (loopingWindow.plusYears(1).isBefore(periodEnd)) {
            loopingWindow = loopingWindow.plusYears(1).with(LocalTime.MIN)
            val lastDayOfYearInLoop = loopingWindow.with(TemporalAdjusters.lastDayOfYear())
                .with(LocalTime.MAX)
            years += OffsetDateTimeInterval(
                loopingWindow,
                lastDayOfYearInLoop
            )
        }

        return years
    }

    /**
     * Unlike the OffsetDateTime overload, this one does not snap to the quarter's first month. It
     * returns the end of the month two months after the one given, so callers pass a quarter
     * start.
     */
    fun getEndOfQuarter(
        startOfQuarter: ZonedDateTime
    ): ZonedDateTime {
        return startOfQuarter.plusMonths(2)
            .with(TemporalAdjusters.lastDayOfMonth())
            .with(LocalTime.MAX)
    }
}
