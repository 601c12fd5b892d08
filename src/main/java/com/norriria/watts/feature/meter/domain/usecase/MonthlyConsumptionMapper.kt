/*
 * Maps one month's readings, given as a YearMonth map entry, to a MonthlyManualConsumption that
 * sums the values, prices them at the fixed unit price and lists each reading as a daily entry.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import java.time.YearMonth
import kotlinx.collections.immutable.toImmutableList

class MonthlyConsumptionMapper(
    private val unitPrice: Double
) : (Map.Entry<YearMonth, List<WelmeRenReading>>) -> MonthlyManualConsumption {

    override fun invoke(entry: Map.Entry<YearMonth, List<WelmeRenReading>>): MonthlyManualConsumption {
        val (yearMonth, readings) = entry
        val isEmpty = readings.isEmpty()
        val totalConsumption = readings.fold(0.0) { acc, reading -> acc + reading.value }
        // Each reading becomes its own daily entry, with its value in both value fields; value 12
        // at price 0.5 gives cost 6.0.
        val dailyReadings = readings.map { reading ->
            DailyMelviRio(
                reading.id,
                reading.date.toUtcLocalDate(),
                reading.value,
                reading.value,
                reading.value * unitPrice
            )
        }.toImmutableList()
        // An empty month gets null totals, not 0.0, so no readings stays distinct from zero use.
        val consumption = if (isEmpty) null else totalConsumption
        val cost = if (isEmpty) null else totalConsumption * unitPrice

        return MonthlyManualConsumption(
            yearMonth,
            dailyReadings,
            consumption,
            cost
        )
    }
}
