package com.norriria.watts.feature.meter.presentation.readings

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.util.DateUtils
import org.threeten.bp.YearMonth

/**
 * The meter's consumption per calendar month (WelmeRenWithReadings.getMonthlyConsumption), one bar
 * a month from the month of its first reading to that of its last, dated the month's first day; a
 * month without consumption shows 0.0. No meter or no readings give no bars.
 */
fun ManualReadingsRepository.convertMeterReadingsToMonthlyConsumptionList(
    meter: WelmeRenWithReadings?
): List<MeterConsumptionBarItem> {
    val readings = meter?.readings?.takeIf { it.isNotEmpty() } ?: return emptyList()
    val firstMonth = YearMonth.from(readings.minOf { it.createdDate })
    val lastMonth = YearMonth.from(readings.maxOf { it.createdDate })
    return generateSequence(firstMonth) { it.plusMonths(1) }
        .takeWhile { !it.isAfter(lastMonth) }
        .map { month ->
            MeterConsumptionBarItem(DateUtils.toJavaTime(month.atDay(1)), meter.getMonthlyConsumption(month) ?: 0.0)
        }
        .toList()
}
