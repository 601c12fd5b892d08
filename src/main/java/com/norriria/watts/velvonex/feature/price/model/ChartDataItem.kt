/*
 * Turns computed electricity prices and CO2/origin readings into chart rows, where each row pairs
 * one day summary with that day's hour or quarter-hour entries. toDayPrices and toDailyCo2 group
 * readings by local date in a given zone. They compute averages, minimums, maximums and status
 * levels, build per-slot items with breakdowns, pad empty slots and gap days with placeholders,
 * and sort the days newest first. toMonthPrices and toMonthlyCo2 take those rows, pad them out to
 * whole calendar months and group the day summaries by month.
 */
package com.norriria.watts.velvonex.feature.price.model

import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownData.Co2BreakdownItem
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData.PriceBreakdownItem
import java.time.Period
import java.time.YearMonth
import java.util.stream.Collectors
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * value is the number a chart plots. Hour entries fall back to 0.0 when hourValue is null and Day
 * entries fall back to 0.0 when averageValue is null, so placeholders plot as zero.
 */
sealed class ChartDataItem(open val value: Double) {
    /**
     * An Hour with a null hourValue, such as a MissingHour or a Co2 slot without a reading, still
     * has value 0.0 through the superclass constructor.
     */
    sealed class Hour(open val hourValue: Double?, open val time: LocalDateTime) : ChartDataItem(hourValue ?: 0.0) {
        /**
         * The day flags compare prices rounded to hundredths, so several hours of one day can
         * carry isMinOfDay or isMaxOfDay at once.
         */
        data class Price(
            override val hourValue: Double,
            override val time: LocalDateTime,
            val priceHourValueStatus: PriceHourValueStatus,
            val breakdownData: PriceBreakdownData,
            val isMinOfDay: Boolean = false,
            val isMaxOfDay: Boolean = false,
        ) : Hour(hourValue, time)

        /**
         * hourValue stays null when the source reading has no co2, and such an hour is never
         * flagged as the day's minimum or maximum.
         */
        data class Co2(
            override val hourValue: Double?,
            override val time: LocalDateTime,
            val co2HourValueStatus: Co2ValueStatus,
            val breakdownData: Co2BreakdownData,
            val isMinOfDay: Boolean = false,
            val isMaxOfDay: Boolean = false
        ) : Hour(hourValue, time)

        /**
         * Placeholder that gives an empty time slot its place on the chart.
         */
        data class MissingHour(
            override val time: LocalDateTime,
        ) : Hour(null, time)
    }

    /**
     * lowestValue and highestValue pair the extreme value with the local time of the reading it
     * came from.
     */
    sealed class Day(
        open val date: LocalDate,
        open val averageValue: Double?,
        open val lowestValue: Pair<Double, LocalDateTime>?,
        open val highestValue: Pair<Double, LocalDateTime>?
    ) : ChartDataItem(averageValue ?: 0.0), Comparable<Day> {

        /**
         * Reads the current clock in the given zone, so the result changes when the date passes
         * midnight there.
         */
        fun isToday(timezone: ZoneId): Boolean {
            return date.isEqual(LocalDate.now(timezone))
        }

        /**
         * Compares against the current date in the given zone minus one day.
         */
        fun isYesterday(timezone: ZoneId): Boolean {
            return date.isEqual(LocalDate.now(timezone).minusDays(1))
        }

        // Newest day first
        override fun compareTo(other: Day): Int {
            // Negating LocalDate's order means sorting a list of Days yields descending dates,
            // while equal dates still compare as 0.
            return -1 * date.compareTo(other.date)
        }

        /**
         * isLowestOfMonth and isHighestOfMonth are set by toDayPrices when the day average,
         * rounded to hundredths, ties the month's lowest or highest day average, so more than one
         * day can carry each flag.
         */
        data class Price(
            override val date: LocalDate,
            override val averageValue: Double?,
            val priceLevel: PriceHourValueStatus?,
            override val lowestValue: Pair<Double, LocalDateTime>?,
            override val highestValue: Pair<Double, LocalDateTime>?,
            val isLowestOfMonth: Boolean = false,
            val isHighestOfMonth: Boolean = false
        ) : Day(date, averageValue, lowestValue, highestValue)

        /**
         * toDailyCo2 builds these with status Bad, and averageByDay later replaces the status with
         * one relative to the month average.
         */
        data class Co2(
            override val date: LocalDate,
            override val averageValue: Double?,
            override val lowestValue: Pair<Double, LocalDateTime>?,
            override val highestValue: Pair<Double, LocalDateTime>?,
            val co2DayValueStatus: Co2ValueStatus,
        ) : Day(date, averageValue, lowestValue, highestValue)

        /**
         * Gap day with no values; the padding helpers pair it with an empty hour list.
         */
        data class MissingDay(
            override val date: LocalDate,
        ) : Day(date, null, null, null)
    }
}

/**
 * Needs a non-empty list, because first() throws otherwise. It builds 96 placeholders on the first
 * entry's date, one for each 15-minute slot. Real entries replace the slot at index hour*4 +
 * minute/15, so 13:45 lands at 55. The result has 96 items in slot order.
 */
private fun List<ChartDataItem.Hour>.fillQuarterHours(): List<ChartDataItem.Hour> {
    val firstHour = this.first()
    // mutableMapOf keeps insertion order, so the keys stay 0..95 and the final values come out in
    // time order.
    val missingHours = (0..95).associateWithTo(mutableMapOf()) {
        val time = firstHour.time
            .withHour(it / 4)
            .withMinute((it % 4 * 15))

        ChartDataItem.Hour.MissingHour(time)
    }

    // Minutes that are not on a quarter boundary are bucketed down, so 10:20 maps to 41. If two
    // entries share a slot, the later one wins.
    val realHours = this.associateBy {
        (it.time.hour * 4 + (it.time.minute / 15))
    }

    // Map plus keeps each key's original position but takes the right-hand value, so real entries
    // overwrite placeholders in place.
    return (missingHours + realHours).values.toList()
}

/**
 * Hourly counterpart that gives 24 slots keyed by hour. The placeholders copy the first entry's
 * date and minutes, and like the quarter-hour version it throws on an empty list.
 */
private fun List<ChartDataItem.Hour>.fillMissingHours(): List<ChartDataItem.Hour> {
    val firstHour = this.first()
    val missingHours = (0..23).associateWithTo(mutableMapOf()) {
        ChartDataItem.Hour.MissingHour(firstHour.time.withHour(it))
    }

    val realHours = this.associateBy { it.time.hour }

    return (missingHours + realHours).values.toList()
}

/**
 * Appends a MissingDay with an empty hour list for every date in [start, endFm) that has no row.
 * The end is exclusive, and the additions go at the end unsorted, so callers must sort afterwards.
 */
private fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.fillMissingDays(
    start: LocalDate?,
    endFm: LocalDate?,
): List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>> {
    // With a null bound or no rows there is nothing to pad, and the list is returned as is.
    if (start == null || endFm == null || this.isEmpty()) {
        return this
    }

    val existing = this.map { it.first.date }.toSet()

    // datesUntil excludes endFm itself, which is why the month callers pass the day after the
    // month's end.
    val missing = start.datesUntil(endFm, Period.ofDays(1))
        .filter { !existing.contains(it) }
        .map { Pair(ChartDataItem.Day.MissingDay(it), emptyList<ChartDataItem.Hour>()) }
        .collect(Collectors.toList())

    return this + missing
}

/**
 * Pads between the earliest and latest dates present. The exclusive end loses nothing here because
 * the latest date already has a row.
 */
private fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.fillMissingDaysInRange(): List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>> {
    val allDates = this.map { it.first.date }
    val start = allDates.minByOrNull { it }
    val endFm = allDates.maxByOrNull { it }

    return fillMissingDays(start, endFm)
}

/**
 * Prices are grouped by month first and then by local day. Day status is rated against the month
 * average, and each slot's status against its own day average.
 */
fun List<ComputedElectricityPrice>.toDayPrices(
    timeZone: ZoneId,
    is15Mins: Boolean = false,
): List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>> {
    // Empty input returns at once, because the hour padding below would fail on first().
    if (this.isEmpty()) {
        return emptyList()
    }

    // Groups by calendar month of fromUtc in timeZone, so day classification below is relative to
    // that month's average.
    return groupBy { it.fromUtc.toInstant().atZone(timeZone).withDayOfMonth(1).toLocalDate() }
        .values
        .map { prices ->
            val monthlyAverage = if (prices.isNotEmpty()) prices.sumOf { it.priceInTotal } / prices.size else null

            // Above 1.3 times the month average is Bad, above 1.0 times is Average, and anything
            // else is Good. With a month average of 1.00, day averages of 0.95, 1.20 and 1.31 rate
            // Good, Average and Bad.
            val averageGoodLimit = monthlyAverage?.times(1.0) ?: 0.0
            val averageBadLimit = monthlyAverage?.times(1.3) ?: 0.0

            // Days use the calendar of timeZone, so a UTC slot late in the evening can belong to
            // the next local day.
            val pricesPerDay = prices.groupBy { it.fromUtc.toInstant().atZone(timeZone).toLocalDate() }
            val pricesAveragePerDay =
                pricesPerDay.mapValues { (_, prices) -> if (prices.isNotEmpty()) prices.sumOf { it.priceInTotal } / prices.size else null }
                    .mapNotNull { (k, v) -> if (v != null) k to v else null }
                    .toMap()
            // Lowest and highest day average in the month, which the isLowestOfMonth and
            // isHighestOfMonth checks below compare against.
            val monthlyMinAveragePricesPerDay =
                pricesAveragePerDay.entries.minByOrNull { it.value }?.value
            val monthlyMostAveragePricesPerDay =
                pricesAveragePerDay.entries.maxByOrNull { it.value }?.value

            val pricesPerDayList = pricesPerDay.map { (day, prices) ->
                val minPrice = prices.minByOrNull { it.priceInTotal }
                val maxPrice = prices.maxByOrNull { it.priceInTotal }

                val dayAveragePrice = pricesAveragePerDay[day]
                val status = dayAveragePrice?.let { averagePrice ->
                    when {
                        averagePrice > averageBadLimit -> PriceHourValueStatus.Bad
                        averagePrice > averageGoodLimit -> PriceHourValueStatus.Average
                        else -> PriceHourValueStatus.Good
                    }
                }

                val dayData = ChartDataItem.Day.Price(
                    date = day,
                    averageValue = dayAveragePrice,
                    priceLevel = status,
                    lowestValue = minPrice?.let { Pair(it.priceInTotal, it.fromUtc.toInstant().atZone(timeZone).toLocalDateTime()) },
                    highestValue = maxPrice?.let { Pair(it.priceInTotal, it.fromUtc.toInstant().atZone(timeZone).toLocalDateTime()) },
                    isLowestOfMonth = dayAveragePrice?.let { currentDayAverage -> monthlyMinAveragePricesPerDay?.let { (it * 100).roundToInt() == (currentDayAverage * 100).roundToInt() } }
                        ?: false,
                    isHighestOfMonth = dayAveragePrice?.let { currentDayAverage -> monthlyMostAveragePricesPerDay?.let { (it * 100).roundToInt() == (currentDayAverage * 100).roundToInt() } }
                        ?: false,
                )

                val hours = prices.map {
                    // Cent-rounded comparison against the day's cheapest and dearest entries.
                    val isBestPrice = minPrice?.let { min -> (min.priceInTotal * 100).roundToInt() == (it.priceInTotal * 100).roundToInt() } ?: false
                    val isWorstPrice = maxPrice?.let { max -> (max.priceInTotal * 100).roundToInt() == (it.priceInTotal * 100).roundToInt() } ?: false

                    // Each component becomes a fraction of the total. A zero total skips the
                    // division, which would otherwise give NaN or infinity.
                    val transportProgression = if (it.priceInTotal != 0.0) it.priceTransport / it.priceInTotal else 0.0
                    val taxesProgression = if (it.priceInTotal != 0.0) it.priceTaxes / it.priceInTotal else 0.0
                    val electricityProgression = if (it.priceInTotal != 0.0) it.priceElectricity / it.priceInTotal else 0.0
                    val markupProgression = if (it.priceInTotal != 0.0) (it.priceMarkup ?: 0.0) / it.priceInTotal else 0.0

                    // roundToInt throws on NaN, and the catch turns that case into 0 percent.
                    val transportValuePercent = try {
                        (transportProgression * 100).roundToInt()
                    } catch (exception: Exception) {
                        0
                    }
                    val taxesValuePercent = try {
                        (taxesProgression * 100).roundToInt()
                    } catch (exception: Exception) {
                        0
                    }
                    val electricityValuePercent = try {
                        (electricityProgression * 100).roundToInt()
                    } catch (exception: Exception) {
                        0
                    }
                    val markupValuePercent = try {
                        (markupProgression * 100).roundToInt()
                    } catch (exception: Exception) {
                        0
                    }

                    // Each pair holds the exact fraction next to its rounded percent, so the
                    // rounding error of each share can be measured below.
                    var percentages = listOf(
                        transportProgression to transportValuePercent,
                        taxesProgression to taxesValuePercent,
                        electricityProgression to electricityValuePercent,
                        markupProgression to markupValuePercent,
                    )

                    // Rounded shares can add up to more than 100; take one point from the most over-rounded share.
                    val totalPercentage = percentages.sumOf { it.second }
                    // Only totals above 100 are adjusted. For example, fractions 0.126, 0.247,
                    // 0.627 and 0 round to 13, 25, 63 and 0, which sum to 101. The overshoots are
                    // about 0.4, 0.3 and 0.3, so transport drops to 12 and the total becomes 100.
                    if (totalPercentage > 100) {
                        // Starting at 0.0 means only a share that was rounded up can be picked.
                        var biggestDiff = 0.0
                        var biggestDiffProgression = 0.0

                        percentages.forEach {
                            val diffPercentage = it.second - (it.first * 100)
                            if (diffPercentage > biggestDiff) {
                                biggestDiff = diffPercentage
                                biggestDiffProgression = it.first
                            }
                        }

                        // Matching is done by fraction value, so any other share with exactly the
                        // same fraction also loses a point.
                        percentages = percentages.map { progressionPercentagePair ->
                            if (progressionPercentagePair.first == biggestDiffProgression) {
                                progressionPercentagePair.copy(second = progressionPercentagePair.second - 1)
                            } else {
                                progressionPercentagePair
                            }
                        }
                    }

                    // Same factors as the month rating, applied to the day average. A day without
                    // an average gives limits of 0.0, so any positive price rates Bad.
                    val dayGoodLimit = dayAveragePrice?.times(1.0) ?: 0.0
                    val dayBadLimit = dayAveragePrice?.times(1.3) ?: 0.0

                    val hourStatus = when {
                        it.priceInTotal > dayBadLimit -> PriceHourValueStatus.Bad
                        it.priceInTotal > dayGoodLimit -> PriceHourValueStatus.Average
                        else -> PriceHourValueStatus.Good
                    }

                    // Each breakdown item looks up its percent by matching its fraction in
                    // percentages. Magnitudes under 0.01 are shown as 0.0. The item order is
                    // electricity, transport, taxes and then markup.
                    ChartDataItem.Hour.Price(
                        hourValue = it.priceInTotal,
                        time = it.fromUtc.toInstant().atZone(timeZone).toLocalDateTime(),
                        priceHourValueStatus = hourStatus,
                        breakdownData = PriceBreakdownData(
                            listOfNotNull(
                                PriceBreakdownItem(
                                    type = when (it.pricePlanType) {
                                        // A null plan type is shown as a spot price, and each
                                        // device plan type maps to its own breakdown type.
                                        null -> PriceBreakdownItem.Type.SPOT_PRICE
                                        DevicePricePlanType.VARIABLE -> PriceBreakdownItem.Type.VARIABLE
                                        DevicePricePlanType.FIXED -> PriceBreakdownItem.Type.FIXED_PRICE
                                        DevicePricePlanType.FLAT_RATE -> PriceBreakdownItem.Type.FLAT_RATE
                                    },
                                    percentage = percentages.firstOrNull { (progression, _) ->
                                        progression == electricityProgression
                                    }?.second ?: 0,
                                    value = if (it.priceElectricity >= 0.01 || it.priceElectricity <= -0.01) it.priceElectricity else 0.0,
                                ),
                                PriceBreakdownItem(
                                    type = PriceBreakdownItem.Type.TRANSPORT,
                                    percentage = percentages.firstOrNull { (progression, _) ->
                                        progression == transportProgression
                                    }?.second ?: 0,
                                    value = if (it.priceTransport >= 0.01 || it.priceTransport <= -0.01) it.priceTransport else 0.0,
                                ),
                                PriceBreakdownItem(
                                    type = PriceBreakdownItem.Type.TAXES,
                                    percentage = percentages.firstOrNull { (progression, _) ->
                                        progression == taxesProgression
                                    }?.second ?: 0,
                                    value = if (it.priceTaxes >= 0.01 || it.priceTaxes <= -0.01) it.priceTaxes else 0.0,
                                ),
                                if (it.pricePlanType == DevicePricePlanType.VARIABLE) {
                                    // The markup item exists only for VARIABLE plans, and a null
                                    // markup is shown as 0.0.
                                    PriceBreakdownItem(
                                        type = PriceBreakdownItem.Type.MARKUP,
                                        percentage = percentages.firstOrNull { (progression, _) ->
                                            progression == markupProgression
                                        }?.second ?: 0,
                                        value = it.priceMarkup?.let { priceMarkup ->
                                            if (priceMarkup >= 0.01 || priceMarkup <= -0.01) {
                                                priceMarkup
                                            } else {
                                                0.0
                                            }
                                        } ?: 0.0,
                                    )
                                } else {
                                    // listOfNotNull drops this null, so plans other than VARIABLE
                                    // have three breakdown items.
                                    null
                                },
                            ),
                        ),
                        isMinOfDay = isBestPrice,
                        isMaxOfDay = isWorstPrice,
                    )
                }.let {
                    // Padding yields 96 or 24 slots on the day's date, and the sort then orders
                    // them by time.
                    if (is15Mins) {
                        it.fillQuarterHours()
                    } else {
                        it.fillMissingHours()
                    }
                }.sortedBy { it.time }

                // Each day summary is paired with its padded, time-ordered slots.
                dayData to hours
            }

            // After flattening the months, gap days are added across the whole span and the rows
            // are sorted newest first.
            pricesPerDayList
        }
        .flatten()
        .fillMissingDaysInRange()
        .sortedByDescending { it.first.date }
}

/**
 * Padding runs from the 1st of the earliest month to the end of the latest month. For rows from
 * the 5th of one month to the 12th of the next, every day of both months gets a row. Months come
 * out newest first, with days oldest first inside each month.
 */
fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.toMonthPrices(): List<MonthPrices> {
    val dates = this.map { it.first.date }
    val start = dates.minByOrNull { it }?.withDayOfMonth(1)
    // The exclusive end is the first day of the following month, so the last day of the month is
    // included by datesUntil.
    val endIm = dates.maxByOrNull { it }?.let { YearMonth.from(it).atEndOfMonth().plusDays(1) }

    // An empty input leaves start null, so nothing is padded and the result is empty.
    val days = this.fillMissingDays(start, endIm)

    // Only the day summaries are kept, and the hour lists are dropped at this step.
    return days.groupBy { YearMonth.from(it.first.date) }.map { (month, monthDays) ->
        MonthPrices(
            month = month,
            dailyPrices = monthDays.map { it.first }.sortedBy { it.date },
        )
    }.sortedByDescending { it.month }
}

// Sets each CO2 day's status from its value relative to the average of its month.
private fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.averageByDay(): List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>> {
    // The month average is the mean over days that have a value. Days without a value add 0 to the
    // sum but are left out of the count, and a month with no values averages 0.0.
    val monthAverages = groupBy { YearMonth.from(it.first.date) }
        .mapValues { (_, monthDays) ->
            val daysWithAverage = monthDays.count { it.first.averageValue != null }
            if (daysWithAverage < 1) {
                0.0
            } else {
                monthDays.sumOf { it.first.averageValue ?: 0.0 } / daysWithAverage
            }
        }

    return map { (day, hours) ->
        if (day is ChartDataItem.Day.Co2) {
            // The key always exists, because monthAverages is built from the same rows.
            val averagePrice = monthAverages[YearMonth.from(day.date)]

            // The day value is taken as a percent of the month average. A zero month average gives
            // infinity or NaN, both fail the takeIf check, and the percent becomes 0.0, which
            // rates Good. A day without a value also gets 0.0.
            val fixedValuePercentage = averagePrice?.let { averageValue ->
                day.averageValue?.let { value -> value * 100 / averageValue }
                    ?.takeIf { it.absoluteValue <= Double.MAX_VALUE }
            } ?: 0.0

            // The closed ranges are checked in order, so exactly 100 rates Good, 110 AverageBetter
            // and 120 AverageWorse, while negatives rate Bad. With a month average of 200, a day
            // at 215 is 107.5 percent and rates AverageBetter.
            val status = when (fixedValuePercentage) {
                in 0.0..100.0 -> Co2ValueStatus.Good
                in 100.0..110.0 -> Co2ValueStatus.AverageBetter
                in 110.0..120.0 -> Co2ValueStatus.AverageWorse
                else -> Co2ValueStatus.Bad
            }

            // Only the status changes, and the hour list passes through untouched.
            day.copy(
                co2DayValueStatus = status,
            ) to hours
        } else {
            // MissingDay rows are left as they are.
            day to hours
        }
    }
}

/**
 * Builds the CO2 month groups the same way toMonthPrices does, with padding to whole months,
 * months newest first and days oldest first.
 */
fun List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>.toMonthlyCo2(): List<MonthCo2> {
    val dates = this.map { it.first.date }
    val start = dates.minByOrNull { it }?.withDayOfMonth(1)
    val endIm = dates.maxByOrNull { it }?.let { YearMonth.from(it).atEndOfMonth().plusDays(1) }

    val days = this.fillMissingDays(start, endIm)

    return days.groupBy { YearMonth.from(it.first.date) }.map { (month, monthDays) ->
        MonthCo2(
            month = month,
            dailyCo2 = monthDays.map { it.first }.sortedBy { it.date },
        )
    }.sortedByDescending { it.month }
}

/**
 * Readings are grouped by the local date of period.start. Hour status is rated against the day
 * average, and day status is filled in last by averageByDay, so that call must stay after padding.
 */
fun List<Co2AndOrigin>.toDailyCo2(
    timezone: ZoneId,
    is15Mins: Boolean = false,
): List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>> {
    return this.groupBy {
        it.period.start.atZone(timezone).toLocalDate()
    }
        .map { (localDate, hours) ->
            val co2Count = hours.count { it.co2 != null }
            val averageCo2 = if (co2Count != 0) hours.sumOf { it.co2 ?: 0.0 } / co2Count else null

            // The infinities stop null readings from winning, and takeIf turns the result into
            // null when every reading is null.
            val minCo2Hour = hours.minByOrNull { it.co2 ?: Double.POSITIVE_INFINITY }?.takeIf { it.co2 != null }
            val maxCo2Hour = hours.maxByOrNull { it.co2 ?: Double.NEGATIVE_INFINITY }?.takeIf { it.co2 != null }

            // Bad is only a starting value until averageByDay sets the real status.
            val dayData = ChartDataItem.Day.Co2(
                date = localDate,
                averageValue = averageCo2,
                lowestValue = minCo2Hour?.let { Pair(it.co2!!, it.period.start.atZone(timezone).toLocalDateTime()) },
                highestValue = maxCo2Hour?.let { Pair(it.co2!!, it.period.start.atZone(timezone).toLocalDateTime()) },
                co2DayValueStatus = Co2ValueStatus.Bad,
            )

            // An hour with null co2 is never flagged, also on a day without any co2 value.
            dayData to hours.map { hour ->
                val isBestCo2 = hour.co2 != null && minCo2Hour?.co2?.times(100)?.roundToInt() == hour.co2?.times(100)?.roundToInt()
                val isWorstCo2 = hour.co2 != null && maxCo2Hour?.co2?.times(100)?.roundToInt() == hour.co2?.times(100)?.roundToInt()

                // The reading is taken as a percent of the day average and rated with the same
                // bands as averageByDay. A null reading or null average gives 0.0 and rates Good.
                // With a day average of 400, a reading of 460 is 115 percent and rates
                // AverageWorse.
                val co2Percentage =
                    hour.co2?.let { co2 -> averageCo2?.let { avg -> co2 * 100 / avg }?.takeIf { it.absoluteValue <= Double.MAX_VALUE } }
                        ?: 0.0

                val status = when (co2Percentage) {
                    in 0.0..100.0 -> Co2ValueStatus.Good
                    in 100.0..110.0 -> Co2ValueStatus.AverageBetter
                    in 110.0..120.0 -> Co2ValueStatus.AverageWorse
                    else -> Co2ValueStatus.Bad
                }

                // Each origin fraction becomes a rounded percent, so 0.237 becomes 24. The running
                // sum covers only origins that are not OTHER.
                val breakdownItems: MutableList<Co2BreakdownItem> = mutableListOf()
                var nonOtherEnergyOriginPercentageSum = 0
                hour.energyOrigins?.forEach { originItem ->
                    val originType = Co2BreakdownItem.Type.fromRawValue(originItem.originRawValue)
                    val percentage = (originItem.percentage * 100).roundToInt()

                    breakdownItems += Co2BreakdownItem(
                        type = originType,
                        percentage = percentage,
                    )

                    if (originType != Co2BreakdownItem.Type.OTHER) {
                        nonOtherEnergyOriginPercentageSum += percentage
                    }
                }

                // Non-OTHER items keep their input order. Any OTHER entries collapse into one item
                // placed last.
                val sortedBreakdownItems = breakdownItems.filter { it.type != Co2BreakdownItem.Type.OTHER }
                val otherBreakdownItem = breakdownItems.filter { it.type == Co2BreakdownItem.Type.OTHER }

                ChartDataItem.Hour.Co2(
                    hourValue = hour.co2,
                    time = hour.period.start.atZone(timezone).toLocalDateTime(),
                    co2HourValueStatus = status,
                    breakdownData = Co2BreakdownData(
                        sortedBreakdownItems + listOfNotNull(
                            if (otherBreakdownItem.isNotEmpty()) {
                                // OTHER takes whatever the other rounded shares leave, so shares
                                // of 24 and 51 leave 25 and the parts sum to 100.
                                Co2BreakdownItem(
                                    type = Co2BreakdownItem.Type.OTHER,
                                    percentage = 100 - nonOtherEnergyOriginPercentageSum,
                                )
                            } else {
                                // Without any OTHER origin no OTHER item is added, so the rounded
                                // shares may not sum to 100.
                                null
                            },
                        ),
                    ),
                    isMinOfDay = isBestCo2,
                    isMaxOfDay = isWorstCo2,
                )
            }
                .sortedBy { it.time }
                .let { if (is15Mins) it.fillQuarterHours() else it.fillMissingHours() }
                .sortedBy { it.time }
        }
        .fillMissingDaysInRange()
        .sortedByDescending { it.first.date }
        .averageByDay()
}
