/*
 * Pads a list of bars so a chart covers a whole period, adding empty bars for missing hours,
 * weekdays, days of the month or months. Every added bar is dated from the first bar in the list.
 * isMissingBars uses the same size limits to tell whether padding would happen.
 */
@file:JvmName("BarItemKt")

package com.norriria.watts.velvonex.feature.history.model

import com.norriria.watts.velvonex.Granularity
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth

/**
 * Bars are matched to slots by one time field only, with the first match winning, so the output is
 * in slot order and later duplicates are dropped. An empty list is returned unchanged.
 */
fun <T : BarItem> List<T>.fillMissingBars(granularity: Granularity, createEmptyBarItem: (LocalDateTime) -> T): List<T> {
    return when (granularity) {
        Granularity.DAY -> {
            val baseBar = this.firstOrNull() ?: return this
            // The limit is 23, so a list of 23 hourly bars is returned as it is. Empty hours keep
            // the first bar's date and seconds.
            if (this.size < 23) {
                (0..23).map { hour ->
                    this.firstOrNull { it.time.hour == hour } ?: createEmptyBarItem(
                        baseBar.time.withHour(hour).withMinute(0),
                    )
                }
            } else {
                this
            }
        }
        Granularity.WEEK -> {
            val baseBar = this.firstOrNull() ?: return this
            if (this.size < 7) {
                // Empty days are dated within the first bar's Monday-to-Sunday week. For example, a
                // first bar on Wednesday the 10th puts an empty Monday on the 8th.
                DayOfWeek.entries.map { weekDay ->
                    this.firstOrNull { it.time.dayOfWeek == weekDay } ?: createEmptyBarItem(
                        baseBar.time.with(weekDay),
                    )
                }
            } else {
                this
            }
        }
        Granularity.MONTH -> {
            val baseBar = this.firstOrNull() ?: return this
            // The number of slots follows the first bar's month. For example, a February bar in a
            // leap year gives 29 days.
            val lengthOfMonth = YearMonth.of(baseBar.time.year, baseBar.time.month).lengthOfMonth()
            if (this.size < lengthOfMonth) {
                (1..lengthOfMonth).map { month ->
                    this.firstOrNull { it.time.dayOfMonth == month }
                        ?: createEmptyBarItem(baseBar.time.withDayOfMonth(month))
                }
            } else {
                this
            }
        }
        Granularity.YEAR -> {
            val baseBar = this.firstOrNull() ?: return this
            if (this.size < 12) {
                // An empty month is dated on the 1st of that month, in the first bar's year, at
                // the first bar's time of day.
                Month.entries.map { month: Month ->
                    this.firstOrNull { it.time.month == month }
                        ?: createEmptyBarItem(baseBar.time.withMonth(month.value).withDayOfMonth(1))
                }
            } else {
                this
            }
        }
    }
}

/**
 * An empty list counts as missing bars for every granularity. For DAY, WEEK and YEAR that follows
 * from a size of 0, and MONTH returns true outright.
 */
fun List<BarItem>.isMissingBars(granularity: Granularity): Boolean {
    return when (granularity) {
        Granularity.DAY -> this.size < 23
        Granularity.WEEK -> this.size < 7
        Granularity.MONTH -> {
            val firstItem = this.firstOrNull() ?: return true
            val lengthOfMonth = YearMonth.of(firstItem.time.year, firstItem.time.month).lengthOfMonth()
            this.size < lengthOfMonth
        }
        Granularity.YEAR -> this.size < 12
    }
}
