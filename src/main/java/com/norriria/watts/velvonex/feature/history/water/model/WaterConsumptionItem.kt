/*
 * Turns aggregated water readings into history page items, where each page holds bars from the
 * next finer granularity level. Readings later than the current period's start are dropped. The
 * value and budget come from unit or currency fields depending on the data dimension. After bar
 * lists are built and sorted by time, pages with gaps get placeholder bars from fillMissingBars.
 */
package com.norriria.watts.velvonex.feature.history.water.model

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.HourlyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.fillMissingBars
import com.norriria.watts.velvonex.feature.history.model.isMissingBars
import com.norriria.watts.velvonex.feature.history.model.startTimeOfCurrentBar
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Same type as the parameter of getPageConsumptionItems; the alias is just a shorter name for it.
 */
typealias WaterConsumptionItem = AggregatedReading<Consumption.WaterConsumption>

/**
 * Pages keep the order of the input list, since filter and map preserve order; only the bars
 * inside each page are re-sorted.
 */
fun getPageConsumptionItems(
    list: List<AggregatedReading<Consumption.WaterConsumption>>,
    granularityBasedCurrentPeriodStartTime: LocalDateTime,
    dataDimension: DataDimension,
    granularity: Granularity,
    timeZone: ZoneId
): ImmutableList<WaterPageItem> {
    // The comparison is inclusive, so the page starting exactly at the current period start is
    // kept and only later ones are dropped.
    val readingsBelowCurrent = list.filter {
        it.value.time <= granularityBasedCurrentPeriodStartTime
    }

    // Despite its name, cost holds the page budget, either in units or in currency depending on
    // the dimension.
    val waterPageItems = readingsBelowCurrent.map { pageReading: AggregatedReading<Consumption.WaterConsumption> ->
        val cost = when (dataDimension) {
            is DataDimension.Unit -> pageReading.value.budget
            is DataDimension.Currency -> pageReading.value.budgetInCurrency
        }
        val t = pageReading.value.time
        val value = when (dataDimension) {
            is DataDimension.Unit -> pageReading.value.value
            is DataDimension.Currency -> pageReading.value.valueInCurrency
        }
        val dataStatus = pageReading.value.dataStatus
        // The bars of a page are the readings one granularity level below the page reading
        val barReadings: List<AggregatedReading<Consumption.WaterConsumption>> = when (pageReading) {
            is YearlyReading -> pageReading.monthlyReadings
            is MonthlyReading -> pageReading.dailyReadings
            is WeeklyReading -> pageReading.dailyReadings
            is DailyReading -> pageReading.hourlyReadings
            is HourlyReading -> emptyList()
            else -> emptyList()
        }
        // Despite its name, min holds the bar's budget in the chosen dimension, not a minimum
        // value.
        val consumptionBarItems = barReadings.map { barReading: AggregatedReading<Consumption.WaterConsumption> ->
            val min = when (dataDimension) {
                is DataDimension.Unit -> barReading.value.budget
                is DataDimension.Currency -> barReading.value.budgetInCurrency
            }
            val tInBucket = barReading.value.time
            val valueInBucket = when (dataDimension) {
                is DataDimension.Unit -> barReading.value.value
                is DataDimension.Currency -> barReading.value.valueInCurrency
            }
            val consumptionStatus = barReading.value.consumptionStatus
            val dataStatusInBar = barReading.value.dataStatus
            // Only hourly bars have pricing, measured quality and the all-estimated flag. Bars of
            // other levels get null, MeasuredQuality.NONE and false, so in practice these fields
            // are filled only on daily pages.
            WaterBarItem(
                time = tInBucket,
                totalConsumption = valueInBucket,
                consumptionStatus = consumptionStatus,
                dataStatus = dataStatusInBar,
                budget = min,
                pricing = (barReading as? HourlyReading)?.pricing,
                measuredQuality = (barReading as? HourlyReading)?.measuredQuality ?: MeasuredQuality.NONE,
                isAllEstimatedTogether = (barReading as? HourlyReading)?.isAllEstimatedTogether ?: false,
                isMin = barReading.isMin,
                isMax = barReading.isMax,
                isMinInCurrency = barReading.isMinInCurrency,
                isMaxInCurrency = barReading.isMaxInCurrency,
            )
        }.sortedBy { it.time }.toImmutableList()
        // Only a daily page takes isAllEstimatedTogether from its reading; all other page levels
        // get false.
        WaterPageItem(
            time = t,
            totalConsumption = value,
            dataStatus = dataStatus,
            budget = cost,
            consumptionBarItems = consumptionBarItems,
            isAllEstimatedTogether = when (pageReading) {
                is DailyReading -> pageReading.isAllEstimatedTogether
                else -> false
            }
        )
    }.toMutableList()

    // An empty list skips the fill step entirely, and an empty result is returned.
    if (waterPageItems.isNotEmpty()) {
        // Each gapped page is replaced at its own index with a filled copy. The list size stays
        // the same, so the indices still line up with the iteration.
        waterPageItems.forEachIndexed { index, waterPageItem ->
            if (waterPageItem.consumptionBarItems.isMissingBars(granularity)) {
                // Placeholder bars have zero consumption and MissingValue status, which keeps a gap
                // distinguishable from a real reading of zero. Hourly pages start with no bars, so
                // whether they get filled is left to isMissingBars.
                waterPageItems[index] = waterPageItem.copy(
                    consumptionBarItems = waterPageItem.consumptionBarItems.fillMissingBars(
                        granularity
                    ) { time: LocalDateTime ->
                        // Empty placeholder bar for a slot without a reading
                        WaterBarItem(
                            time = time,
                            totalConsumption = 0.0,
                            consumptionStatus = ConsumptionStatus.MissingValue,
                            dataStatus = if (time.isBefore(granularity.startTimeOfCurrentBar(timeZone))) DataStatus.History else DataStatus.Future,
                            budget = null,
                            pricing = null,
                            measuredQuality = MeasuredQuality.NONE,
                            isAllEstimatedTogether = false,
                            isMin = false,
                            isMax = false,
                            isMinInCurrency = false,
                            isMaxInCurrency = false,
                        )
                    }.toImmutableList()
                )
            }
        }
    }

    // The mutable working list is only needed for the in-place replacements above; callers receive
    // an immutable list.
    return waterPageItems.toImmutableList()
}
