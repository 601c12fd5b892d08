/*
 * Turns heating readings into pager pages for the history chart, each page with its own list of
 * bars. Both builders drop readings later than the given current-period start and copy each page's
 * total, status and budget. Each page's bars come from the reading's next-finer level: months for
 * a year, days for a month or week, hours for a day, and none for an hour or any other type. Bars
 * are sorted by time, but pages keep their input order. Every page then passes through
 * fillMissingPageBars, which pads any bar list that has gaps for the granularity.
 */
package com.norriria.watts.velvonex.feature.history.heating.model

import app.history.bars.PlaceholderBarItemMapper
import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Consumption.HeatingConsumption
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
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Names the reading type both builders accept, although their signatures spell out the full
 * generic type.
 */
typealias HeatingConsumptionItem = AggregatedReading<HeatingConsumption>

/**
 * Builds pages for the primary value, where dataDimension chooses valueInCurrency and
 * budgetInCurrency for Currency, or value and budget for Unit, on pages and bars alike. The filter
 * keeps a reading whose time equals the period start exactly. A page's isAllEstimatedTogether is
 * read only from a DailyReading and is false otherwise. On bars, pricing, measuredQuality and
 * isAllEstimatedTogether come only from an HourlyReading, else null, MeasuredQuality.NONE and
 * false. The isMin, isMax and currency min/max flags are copied from each child reading.
 */
fun getPageConsumptionItems(
    list: List<AggregatedReading<HeatingConsumption>>,
    granularityBasedCurrentPeriodStartTime: LocalDateTime,
    dataDimension: DataDimension,
    granularity: Granularity,
    timeZone: ZoneId
) : ImmutableList<HeatingPageItem> = list.filter { it.value.time <= granularityBasedCurrentPeriodStartTime }.map { aggregatedHeatingConsumption ->
    HeatingPageItem(
        time = aggregatedHeatingConsumption.value.time,
        totalConsumption = when(dataDimension) {
            is DataDimension.Currency -> aggregatedHeatingConsumption.value.valueInCurrency
            is DataDimension.Unit -> aggregatedHeatingConsumption.value.value
        },
        dataStatus = aggregatedHeatingConsumption.value.dataStatus,
        budget = when(dataDimension) {
            is DataDimension.Currency -> aggregatedHeatingConsumption.value.budgetInCurrency
            is DataDimension.Unit -> aggregatedHeatingConsumption.value.budget
        },
        isAllEstimatedTogether = (aggregatedHeatingConsumption as? DailyReading)?.isAllEstimatedTogether ?: false,
        consumptionBarItems = when (aggregatedHeatingConsumption) {
            is YearlyReading -> aggregatedHeatingConsumption.monthlyReadings
            is MonthlyReading -> aggregatedHeatingConsumption.dailyReadings
            is WeeklyReading -> aggregatedHeatingConsumption.dailyReadings
            is DailyReading -> aggregatedHeatingConsumption.hourlyReadings
            is HourlyReading -> listOf()
            else -> listOf()
        }.map { aggregatedConsumption ->
            HeatingBarItem(
                time = aggregatedConsumption.value.time,
                totalConsumption = when (dataDimension) {
                    is DataDimension.Currency -> aggregatedConsumption.value.valueInCurrency
                    is DataDimension.Unit -> aggregatedConsumption.value.value
                },
                budget = when (dataDimension) {
                    is DataDimension.Currency -> aggregatedConsumption.value.budgetInCurrency
                    is DataDimension.Unit -> aggregatedConsumption.value.budget
                },
                consumptionStatus = aggregatedConsumption.value.consumptionStatus,
                dataStatus = aggregatedConsumption.value.dataStatus,
                isMin = aggregatedConsumption.isMin,
                isMax = aggregatedConsumption.isMax,
                isMinInCurrency = aggregatedConsumption.isMinInCurrency,
                isMaxInCurrency = aggregatedConsumption.isMaxInCurrency,
                pricing = (aggregatedConsumption as? HourlyReading)?.pricing,
                measuredQuality = (aggregatedConsumption as? HourlyReading)?.measuredQuality ?: MeasuredQuality.NONE,
                isAllEstimatedTogether = (aggregatedConsumption as? HourlyReading)?.isAllEstimatedTogether ?: false,
            )
        }.sortedBy { it.time }.toImmutableList()
    )
}.fillMissingPageBars(granularity, timeZone).toImmutableList()

/**
 * Builds the same pages for the secondary value, so it takes no DataDimension. A null
 * secondaryValue becomes 0.0 on both pages and bars, while secondaryBudget is passed on and may be
 * null. Bars always get isMin and isMax set to false, but isMinInCurrency and isMaxInCurrency are
 * still copied from the reading.
 */
fun getPageConsumptionItemsInSecondaryUnit(
    list: List<AggregatedReading<HeatingConsumption>>,
    granularityBasedCurrentPeriodStartTime: LocalDateTime,
    granularity: Granularity,
    timeZone: ZoneId
) : ImmutableList<HeatingPageItem> = list.filter { it.value.time <= granularityBasedCurrentPeriodStartTime }.map { aggregatedHeatingConsumption ->
    HeatingPageItem(
        time = aggregatedHeatingConsumption.value.time,
        totalConsumption = aggregatedHeatingConsumption.value.secondaryValue ?: 0.0,
        dataStatus = aggregatedHeatingConsumption.value.dataStatus,
        budget = aggregatedHeatingConsumption.value.secondaryBudget,
        isAllEstimatedTogether = (aggregatedHeatingConsumption as? DailyReading)?.isAllEstimatedTogether ?: false,
        consumptionBarItems = when (aggregatedHeatingConsumption) {
            is YearlyReading -> aggregatedHeatingConsumption.monthlyReadings
            is MonthlyReading -> aggregatedHeatingConsumption.dailyReadings
            is WeeklyReading -> aggregatedHeatingConsumption.dailyReadings
            is DailyReading -> aggregatedHeatingConsumption.hourlyReadings
            is HourlyReading -> listOf()
            else -> listOf()
        }.map { aggregatedConsumption ->
            HeatingBarItem(
                time = aggregatedConsumption.value.time,
                totalConsumption = aggregatedConsumption.value.secondaryValue ?: 0.0,
                budget = aggregatedConsumption.value.secondaryBudget,
                consumptionStatus = aggregatedConsumption.value.consumptionStatus,
                dataStatus = aggregatedConsumption.value.dataStatus,
                isMin = false,
                isMax = false,
                isMinInCurrency = aggregatedConsumption.isMinInCurrency,
                isMaxInCurrency = aggregatedConsumption.isMaxInCurrency,
                pricing = (aggregatedConsumption as? HourlyReading)?.pricing,
                measuredQuality = (aggregatedConsumption as? HourlyReading)?.measuredQuality ?: MeasuredQuality.NONE,
                isAllEstimatedTogether = (aggregatedConsumption as? HourlyReading)?.isAllEstimatedTogether ?: false,
            )
        }.sortedBy { it.time }.toImmutableList()
    )
}.fillMissingPageBars(granularity, timeZone).toImmutableList()

/**
 * Returns a list of the same size and order in which each page whose bars fail isMissingBars for
 * the granularity is replaced by a copy with padded bars; other pages are the same instances.
 */
private fun List<HeatingPageItem>.fillMissingPageBars(
    granularity: Granularity,
    timeZone: ZoneId
): List<HeatingPageItem> {
    // A separate copy lets pages be swapped by index while the original list is being walked.
    val result = this.toMutableList()

    // An empty list is returned as it is.
    if (this.isEmpty()) return this

    this.forEachIndexed { pageIndex, page ->
        if (page.consumptionBarItems.isMissingBars(granularity)) {
            // fillMissingBars asks this lambda for a bar at each missing time. It builds a
            // PlaceholderBarItemMapper from the granularity, time zone and 1, then casts its
            // result to HeatingBarItem. If the mapper returns any other type, the cast throws a
            // ClassCastException.
            result[pageIndex] = page.copy(
                consumptionBarItems = page.consumptionBarItems.fillMissingBars(granularity) { time -> PlaceholderBarItemMapper(granularity, timeZone, 1)(time) as HeatingBarItem }.toImmutableList()
            )
        }
    }

    // Pages with no gaps are returned unchanged.
    return result
}
