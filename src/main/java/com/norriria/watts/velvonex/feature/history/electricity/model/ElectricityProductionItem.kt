/*
 * Builds the production history pages, one per period timestamp, from aggregated production and
 * electricity consumption readings. Readings after the current period start are dropped, and both
 * sources are keyed by time. The union of their timestamps, sorted ascending, gives the page
 * order. Each page takes its main value and bars from the production reading at that time, in
 * units or in currency depending on the data dimension. Consumption readings only add timestamps,
 * so a time with consumption but no production gets a page with zero production and no
 * sub-readings. Pages whose bars have gaps for the granularity are then padded with
 * zero-production bars.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.HourlyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.fillMissingBars
import com.norriria.watts.velvonex.feature.history.model.isMissingBars
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun getProductionPageItems(
    productionData: List<AggregatedReading<Production>>,
    consumptionData: List<AggregatedReading<Consumption.ElectricityConsumption>>,
    granularityBasedCurrentPeriodStartTime: LocalDateTime,
    dataDimension: DataDimension,
    granularity: Granularity,
): ImmutableList<ProductionPageItem> {
    // Filter out all items after the current period
    val filteredProductionData =
        productionData.filter { reading ->
            reading.value.time <= granularityBasedCurrentPeriodStartTime
        }
    // The comparison is inclusive, so a reading that starts exactly at the current period start is
    // kept.
    val filteredConsumptionData =
        consumptionData.filter { reading ->
            reading.value.time <= granularityBasedCurrentPeriodStartTime
        }

    // associateBy keeps the last reading for a repeated timestamp, so duplicate times collapse to
    // one entry.
    val productionMap = filteredProductionData.associateBy {
        it.value.time
    }
    val consumptionMap = filteredConsumptionData.associateBy {
        it.value.time
    }

    // Adding the key sets merges timestamps found in both maps, so each time yields exactly one
    // page.
    val combinedTimeKeys = (productionMap.keys + consumptionMap.keys).sorted()

    val pageItems = combinedTimeKeys.map { time ->
        val weeklyProductionReadings = productionMap[time]
        // A missing reading (no production at this time) and an hourly reading both give no
        // sub-readings. Yearly readings split into months, weekly and monthly readings into days,
        // and daily readings into hours.
        val subReadings = when (weeklyProductionReadings) {
            is YearlyReading -> weeklyProductionReadings.monthlyReadings
            is MonthlyReading -> weeklyProductionReadings.dailyReadings
            is WeeklyReading -> weeklyProductionReadings.dailyReadings
            is DailyReading -> weeklyProductionReadings.hourlyReadings
            is HourlyReading -> listOf()
            else -> listOf()
        }

        // Falls back to 0.0 when there is no production reading at this time.
        val mainValue =
            when (dataDimension) {
                is DataDimension.Unit ->
                    productionMap[time]?.value?.value ?: 0.0

                is DataDimension.Currency ->
                    productionMap[time]?.value?.valueInCurrency ?: 0.0
            }

        // Only hourly sub-readings carry pricing, and only in currency mode. Bars are sorted by
        // time whatever order the sub-readings arrive in.
        val bars = subReadings.map { subReading ->
            when (dataDimension) {
                is DataDimension.Unit ->
                    ProductionBarItem(
                        time = subReading.value.time,
                        production = subReading.value.value,
                        pricing = null
                    )

                is DataDimension.Currency ->
                    ProductionBarItem(
                        time = subReading.value.time,
                        production = subReading.value.valueInCurrency,
                        pricing = if (subReading is HourlyReading) subReading.pricing else null
                    )
            }
        }.sortedBy { it.time }.toImmutableList()

        ProductionPageItem(
            time = time,
            production = mainValue,
            productionBarItems = bars
        )
    }

    val fixedPageItems = if (pageItems.isNotEmpty()) {
        pageItems.toMutableList().also {
            // Iterates the unmodified pageItems while writing into the copy at the same index, so
            // page order and count stay unchanged.
            pageItems.forEachIndexed { index, pageItem ->
                if (pageItem.productionBarItems.isMissingBars(granularity)) {
                    val defaultPageItem = pageItem.copy(
                        productionBarItems = pageItem.productionBarItems.fillMissingBars(
                            granularity = granularity,
                            createEmptyBarItem = { time ->
                                ProductionBarItem(
                                    time = time,
                                    production = 0.0,
                                    pricing = null
                                )
                            }
                        ).toImmutableList()
                    )
                    it[index] = defaultPageItem
                }
            }
        }
    } else {
        pageItems
    }

    return fixedPageItems.toImmutableList()
}
