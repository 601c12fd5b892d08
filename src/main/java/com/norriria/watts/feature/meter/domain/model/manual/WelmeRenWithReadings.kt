package com.norriria.watts.feature.meter.domain.model.manual

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.presentation.readings.ReadingListItem
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

/**
 * A manual meter with its readings. Regular meters read a running total, so consumption is the
 * difference of the (linearly interpolated) totals at both ends of a period; additional meters
 * (oil, wood pellets, wood) read delivered amounts, so consumption is their sum in the period.
 */
data class WelmeRenWithReadings(
    val welmeRen: WelmeRen,
    val readings: List<ReadingModel>
) : Serializable {

    val lastReading: ReadingModel?
        get() = readings.maxByOrNull { it.createdDate }

    private val sortedReadings: List<ReadingModel>
        get() = readings.sortedBy { it.createdDate }

    /** Consumption from [startDate] (inclusive) to [endDate] (exclusive); null without a reading at or before the start. */
    fun getConsumptionInPeriod(startDate: LocalDate, endDate: LocalDate): Double? {
        val sorted = sortedReadings
        val start = sorted.firstOrNull()?.createdDate?.let { startDate.atOffset(it) } ?: return null
        val end = endDate.atOffset(sorted.first().createdDate)
        if (welmeRen.isAdditionalType()) {
            return sorted.filter { it.createdDate >= start && it.createdDate < end }.sumOf { it.value }
        }
        val startValue = valueAt(sorted, start) ?: return null
        val endValue = valueAt(sorted, end) ?: return null
        return endValue - startValue
    }

    /** Consumption of the year of [year], limited to the span the readings cover; null if they cover none of it. */
    fun getYearlyConsumption(year: LocalDate): Double? =
        consumptionWithinReadings(LocalDate.of(year.year, 1, 1), LocalDate.of(year.year + 1, 1, 1))

    fun getMonthlyConsumption(month: YearMonth): Double? =
        consumptionWithinReadings(month.atDay(1), month.plusMonths(1).atDay(1))

    /** The yearly consumption of [readingDate]'s year in the meter's unit. */
    fun getConsumption(readingDate: LocalDate): MeasuredUnit? =
        getYearlyConsumption(readingDate)?.let { MeasuredUnit(BigDecimal(it.toString()), welmeRen.unit.isoCode) }

    private fun consumptionWithinReadings(startDate: LocalDate, endDate: LocalDate): Double? {
        val sorted = sortedReadings
        if (sorted.isEmpty()) return null
        val offset = sorted.first().createdDate
        if (welmeRen.isAdditionalType()) {
            val start = startDate.atOffset(offset)
            val end = endDate.atOffset(offset)
            return sorted.filter { it.createdDate >= start && it.createdDate < end }
                .takeIf { it.isNotEmpty() }
                ?.sumOf { it.value }
        }
        val start = maxOf(startDate.atOffset(offset), sorted.first().createdDate)
        val end = minOf(endDate.atOffset(offset), sorted.last().createdDate)
        if (end < start) return null
        val startValue = valueAt(sorted, start) ?: return null
        val endValue = valueAt(sorted, end) ?: return null
        return endValue - startValue
    }
}

private fun LocalDate.atOffset(reference: OffsetDateTime): OffsetDateTime =
    OffsetDateTime.of(this, LocalTime.MIN, reference.offset)

/**
 * The total at [date]: interpolated between the readings around it, the last value after the last
 * reading, null before the first one.
 */
private fun valueAt(sorted: List<ReadingModel>, date: OffsetDateTime): Double? {
    val before = sorted.lastOrNull { it.createdDate <= date } ?: return null
    val after = sorted.firstOrNull { it.createdDate > date } ?: return before.value
    val span = ChronoUnit.SECONDS.between(before.createdDate, after.createdDate)
    if (span == 0L) return after.value
    val part = ChronoUnit.SECONDS.between(before.createdDate, date).toDouble() / span
    return before.value + (after.value - before.value) * part
}

/**
 * The meter's readings as list items, oldest first: the user's readings plus, for regular meters,
 * an interpolated reading at the start of every month between them. Each item's consumption is
 * the change since the item before (for additional meters, its own value). A null year gives all.
 */
fun WelmeRenWithReadings.getReadingListItems(selectedYear: LocalDate?): List<ReadingListItem> {
    val sorted = readings.sortedBy { it.createdDate }
    if (sorted.isEmpty()) return emptyList()
    val additional = welmeRen.isAdditionalType()
    val all = if (additional || sorted.size < 2) sorted else {
        val first = sorted.first().createdDate
        val last = sorted.last().createdDate
        val monthStarts = generateSequence(YearMonth.from(first).plusMonths(1)) { it.plusMonths(1) }
            .map { it.atDay(1).atOffset(first) }
            .takeWhile { it < last }
            .filter { start -> sorted.none { it.createdDate.isEqual(start) } }
            .map { start ->
                ReadingModel.Interpolated(start, valueAt(sorted, start) ?: 0.0, ReadingModel.PeriodStatus.InPeriod)
            }
        (sorted + monthStarts).sortedBy { it.createdDate }
    }
    return all.mapIndexed { index, reading ->
        val consumption = when {
            additional -> reading.value
            index == 0 -> 0.0
            else -> reading.value - all[index - 1].value
        }
        when (reading) {
            is ReadingModel.UserEntered -> ReadingListItem.UserEntered(reading.id, reading.createdDate, reading.value, consumption)
            is ReadingModel.Interpolated -> ReadingListItem.Interpolated(reading.createdDate, reading.value, consumption)
        }
    }.filter { selectedYear == null || it.date.year == selectedYear.year }
}

// Midnight of the same calendar day, keeping the original offset.
private fun java.time.OffsetDateTime.atStartOfDay(): java.time.OffsetDateTime {
    // Example: 14:30 at +02:00 becomes 00:00 at +02:00, same date.
    return java.time.OffsetDateTime.of(java.time.LocalDate.of(year, monthValue, dayOfMonth), java.time.LocalTime.MIN, offset)
}
