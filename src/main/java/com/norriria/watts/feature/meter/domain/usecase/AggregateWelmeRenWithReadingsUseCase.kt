/*
 * Turns a meter's readings into per-year, per-month consumption and cost, priced by meter.price,
 * on the default dispatcher. invoke sorts the readings by date and picks a path: when
 * meter.isAdditionalType() is true, each reading's value is itself a consumption and is summed per
 * month; otherwise two or more readings are diffed pairwise and each difference is spread evenly
 * over the days between them; a single regular reading gives one year of empty months. Apart from
 * empty input, every path emits every month from January of the first year to December of the
 * last. All dates are read as UTC calendar days through toUtcLocalDate.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.math.abs

class AggregateWelmeRenWithReadingsUseCase @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The branch order matters: empty input returns before the meter type is checked, and a single
     * reading on a regular meter has no pair to diff, so it takes its own path.
     */
    suspend operator fun invoke(meter: WelmeRen, readings: List<WelmeRenReading>): ImmutableList<YearlyManualConsumption> = withContext(defaultDispatcher) {
        // The two grouping paths receive chronological readings; zipWithNext below relies on this
        // to pair neighbours.
        val sortedReadings = readings.sortedBy { it.date }
        when {
            sortedReadings.isEmpty() -> persistentListOf()
            meter.isAdditionalType() -> groupAdditiveReadingsToYearlyData(sortedReadings, meter.price.toDouble())
            sortedReadings.size == 1 -> singleReadingRegularMeterData(sortedReadings.first())
            else -> groupRegularReadingsToYearlyData(sortedReadings, meter.price.toDouble())
        }
    }

    internal fun groupAdditiveReadingsToYearlyData(
        readings: List<WelmeRenReading>,
        price: Double,
    ): ImmutableList<YearlyManualConsumption> {
        val readingsByMonth = readings.groupBy { YearMonth.from(it.date.toUtcLocalDate()) }
        // Month keys are widened to whole years, e.g. readings in 2023-03 and 2024-05 give 2023-01
        // to 2024-12, which is 24 months.
        val firstMonth = readingsByMonth.keys.minOrNull()?.withMonth(1)
        val lastMonth = readingsByMonth.keys.maxOrNull()?.withMonth(12)

        // Every month of every covered year, including months without readings
        val allMonths: Map<YearMonth, List<WelmeRenReading>> = if (firstMonth != null && lastMonth != null) {
            generateSequence(firstMonth) { it.plusMonths(1) }
                .takeWhile { !it.isAfter(lastMonth) }
                .associateWith { readingsByMonth[it] ?: emptyList() }
        } else {
            emptyMap()
        }

        return allMonths.asSequence()
            .map { (month, monthReadings) ->
                val consumptionInUnits = monthReadings.sumOf { it.value }
                MonthlyManualConsumption(
                    month,
                    monthReadings.map { reading ->
                        DailyMelviRio(
                            reading.id,
                            reading.date.toUtcLocalDate(),
                            reading.value,
                            reading.value,
                            reading.value * price,
                        )
                    }.toImmutableList(),
                    consumptionInUnits.takeIf { monthReadings.isNotEmpty() },
                    (consumptionInUnits * price).takeIf { monthReadings.isNotEmpty() },
                )
            }
            .sortedBy { it.month }
            .groupBy { Year.from(it.month) }
            .map { (year, months) ->
                YearlyManualConsumption(
                    year,
                    months.toImmutableList(),
                    months.sumOf { it.consumptionInUnits ?: 0.0 },
                    months.sumOf { it.consumptionInCurrency ?: 0.0 },
                )
            }
            .sortedBy { it.year }
            .toList()
            .toImmutableList()
    }

    internal fun groupRegularReadingsToYearlyData(
        readings: List<WelmeRenReading>,
        price: Double,
    ): ImmutableList<YearlyManualConsumption> {
        // Spread the consumption between two consecutive readings evenly over the days between them
        val intervals = readings.zipWithNext { previous, current ->
            val days = abs(ChronoUnit.DAYS.between(previous.date.toUtcLocalDate(), current.date.toUtcLocalDate()))
            // Readings on the same UTC day give zero days; they are mapped to null and filtered
            // out, which avoids dividing by zero.
            if (days == 0L) {
                null
            } else {
                // Example: 100 on Jan 1 and 130 on Jan 31 give 30 days and an average of 1.0 per
                // day.
                val dailyAverage = (current.value - previous.value) / days
                val endDate = current.date.toUtcLocalDate()
                // The interval starts the day after the previous reading, so Jan 2 to Jan 31
                // inclusive is exactly the 30 days used for the average.
                val startDate = previous.date.toUtcLocalDate().plusDays(1)
                val endReading = DailyMelviRio(
                    current.id,
                    endDate,
                    current.value,
                    dailyAverage,
                    dailyAverage * price,
                )
                ConsumptionInterval(startDate, endDate, endReading, dailyAverage)
            }
        }.filterNotNull()

        val firstReading = readings.first()
        val firstDate = firstReading.date.toUtcLocalDate()
        // These bounds are widened to whole calendar years, as in the additive path.
        val firstMonth = YearMonth.of(firstDate.year, 1)
        val lastMonth = YearMonth.of(readings.last().date.toUtcLocalDate().year, 12)

        val monthlyConsumptions = mutableListOf<MonthlyManualConsumption>()
        var month = firstMonth
        while (!month.isAfter(lastMonth)) {
            val monthStart = month.atDay(1)
            val monthEnd = month.atEndOfMonth()
            val monthReadings = mutableListOf<DailyMelviRio>()
            // The first reading closes no interval, so it is added by hand to its month with null
            // consumption and cost.
            if (YearMonth.from(firstDate) == month) {
                monthReadings.add(DailyMelviRio(firstReading.id, firstDate, firstReading.value, null, null))
            }
            var consumptionInUnits = 0.0
            var consumptionInCurrency = 0.0
            for (interval in intervals) {
                // Both interval ends are inclusive, so an interval touching only the first or last
                // day of the month still counts.
                if (monthStart <= interval.endInclusiveDate && monthEnd >= interval.startDate) {
                    val overlapStart = maxOf(interval.startDate, monthStart)
                    val overlapEnd = minOf(interval.endInclusiveDate, monthEnd)
                    // The +1 counts both ends; an interval from Jan 20 to Feb 10 adds 12 days to
                    // January and 10 to February.
                    val overlapDays = (ChronoUnit.DAYS.between(overlapStart, overlapEnd) + 1).toDouble()
                    consumptionInUnits += interval.averageConsumption * overlapDays
                    consumptionInCurrency += interval.averageConsumption * overlapDays * price
                    // The end reading is listed only in the month where it falls, even when its
                    // interval spans several months.
                    if (YearMonth.from(interval.endReading.date) == month) {
                        monthReadings.add(interval.endReading)
                    }
                }
            }
            monthlyConsumptions.add(
                MonthlyManualConsumption(
                    month,
                    monthReadings.toImmutableList(),
                    if (consumptionInUnits == 0.0) null else consumptionInUnits,
                    if (consumptionInCurrency == 0.0) null else consumptionInCurrency,
                )
            )
            month = month.plusMonths(1)
        }

        // Months were built in ascending order, so the years come out sorted without a further
        // sort.
        return monthlyConsumptions
            .groupBy { Year.from(it.month) }
            .map { (year, months) ->
                YearlyManualConsumption(
                    year,
                    months.toImmutableList(),
                    months.sumOf { it.consumptionInUnits ?: 0.0 },
                    months.sumOf { it.consumptionInCurrency ?: 0.0 },
                )
            }
            .toImmutableList()
    }

    /**
     * With a single reading there is nothing to diff: all twelve months have null totals, the year
     * totals are 0.0, and only the reading's own month lists it.
     */
    internal fun singleReadingRegularMeterData(reading: WelmeRenReading): ImmutableList<YearlyManualConsumption> {
        val date = reading.date.toUtcLocalDate()
        val year = Year.from(date)
        val months = (1..12).map { monthNumber ->
            val month = YearMonth.of(year.value, monthNumber)
            val monthReadings = if (YearMonth.from(date) == month) {
                persistentListOf(DailyMelviRio(reading.id, date, reading.value, null, null))
            } else {
                persistentListOf()
            }
            MonthlyManualConsumption(month, monthReadings, null, null)
        }
        return persistentListOf(YearlyManualConsumption(year, months.toImmutableList(), 0.0, 0.0))
    }
}

/**
 * UTC is used instead of the device zone, so a reading near midnight is assigned to its UTC day
 * and month.
 */
internal fun Instant.toUtcLocalDate(): LocalDate = LocalDate.ofInstant(this, ZoneOffset.UTC)
