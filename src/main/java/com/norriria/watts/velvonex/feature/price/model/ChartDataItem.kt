package com.norriria.watts.velvonex.feature.price.model

import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

sealed class ChartDataItem(open val value: Double) {
    /**
     * Value falls back to 0.0 when hourValue is null, so a MissingHour or a Co2 hour without a
     * value is charted as zero rather than skipped.
     */
    sealed class Hour(open val hourValue: Double?, open val time: LocalDateTime) : ChartDataItem(hourValue ?: 0.0) {
        data class Price(
            override val hourValue: Double,
            override val time: LocalDateTime,
            val priceHourValueStatus: PriceHourValueStatus,
            val breakdownData: PriceBreakdownData,
            val isMinOfDay: Boolean = false,
            val isMaxOfDay: Boolean = false,
        ) : Hour(hourValue, time)

        data class Co2(
            override val hourValue: Double?,
            override val time: LocalDateTime,
            val co2HourValueStatus: Co2ValueStatus,
            val breakdownData: Co2BreakdownData,
            val isMinOfDay: Boolean = false,
            val isMaxOfDay: Boolean = false
        ) : Hour(hourValue, time)

        data class MissingHour(
            override val time: LocalDateTime,
        ) : Hour(null, time)
    }

    /**
     * Value is averageValue, or 0.0 when it is null, as for MissingDay.
     */
    sealed class Day(
        open val date: LocalDate,
        open val averageValue: Double?,
        open val lowestValue: Pair<Double, LocalDateTime>?,
        open val highestValue: Pair<Double, LocalDateTime>?
    ) : ChartDataItem(averageValue ?: 0.0), Comparable<Day> {

        /**
         * Reads the current clock in the given zone, so the result can change for the same item
         * after midnight.
         */
        fun isToday(timezone: ZoneId): Boolean {
            return date.isEqual(LocalDate.now(timezone))
        }

        fun isYesterday(timezone: ZoneId): Boolean {
            return date.isEqual(LocalDate.now(timezone).minusDays(1))
        }

        // Newest day first
        override fun compareTo(other: Day): Int {
            // Negating reverses natural date order, so a later date compares as smaller and
            // sorting puts it first.
            return -1 * date.compareTo(other.date)
        }

        data class Price(
            override val date: LocalDate,
            override val averageValue: Double?,
            val priceLevel: PriceHourValueStatus?,
            override val lowestValue: Pair<Double, LocalDateTime>?,
            override val highestValue: Pair<Double, LocalDateTime>?,
            val isLowestOfMonth: Boolean = false,
            val isHighestOfMonth: Boolean = false
        ) : Day(date, averageValue, lowestValue, highestValue)

        data class Co2(
            override val date: LocalDate,
            override val averageValue: Double?,
            override val lowestValue: Pair<Double, LocalDateTime>?,
            override val highestValue: Pair<Double, LocalDateTime>?,
            val co2DayValueStatus: Co2ValueStatus,
        ) : Day(date, averageValue, lowestValue, highestValue)

        data class MissingDay(
            override val date: LocalDate,
        ) : Day(date, null, null, null)
    }
}
