/*
 * Turns aggregated electricity readings into history page items and bar items, using either energy
 * quantities or currency amounts depending on the DataDimension. getPageConsumptionItems is the
 * entry point. It keeps readings up to the current period and builds one ElectricityPageItem per
 * reading. Each page item gets that reading's child readings, turned into bars by
 * toElectricityBarItem and sorted by time, and gaps are then filled with placeholder bars. The
 * percentage helpers give each bar and page its base and variable shares. In currency mode,
 * mergePricing averages the hourly pricing under a coarser reading. No state is kept between
 * calls; each call builds new lists.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import app.history.bars.PlaceholderBarItemMapper
import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.HourlyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.fillMissingBars
import com.norriria.watts.velvonex.feature.history.model.isMissingBars
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Shared view of the split between base and variable consumption, implemented by
 * ElectricityBarItem. The values are in whatever dimension the item was built for.
 */
interface ElectricityConsumptionItem {
    val baseConsumption: Double
    val variableConsumption: Double
    /**
     * In this file both percentages come from the two helpers below, each rounded on its own, so
     * they need not add up to 100. For example, shares of 12.5 and 87.5 out of 100 round to 13 and
     * 88.
     */
    val baseConsumptionPercentage: Int
    val variableConsumptionPercentage: Int
}

/**
 * Share of the total taken by base consumption, as a whole percentage, read from the quantity or
 * the currency fields. For example, 3.0 out of 12.0 gives 25.
 */
internal fun Consumption.ElectricityConsumption.toBaseConsumptionPercent(dataDimension: DataDimension): Int = try {
    val baseConsumptionValue = when (dataDimension) {
        is DataDimension.Unit -> baseConsumption
        is DataDimension.Currency -> baseConsumptionInCurrency
    }
    val totalConsumptionValue = when (dataDimension) {
        is DataDimension.Unit -> value
        is DataDimension.Currency -> valueInCurrency
    }
    (baseConsumptionValue / totalConsumptionValue * 100).roundToInt()
} catch (e: Exception) {
    // A zero base over a zero total gives NaN, and roundToInt throws on NaN, so that case lands
    // here and reports 0.
    0
}

/**
 * Same as the base helper, but for the variable part. For example, 9.0 out of 12.0 gives 75.
 */
internal fun Consumption.ElectricityConsumption.toVariableConsumptionPercent(dataDimension: DataDimension): Int = try {
    val variableConsumptionValue = when (dataDimension) {
        is DataDimension.Unit -> variableConsumption
        is DataDimension.Currency -> variableConsumptionInCurrency
    }
    val totalConsumptionValue = when (dataDimension) {
        is DataDimension.Unit -> value
        is DataDimension.Currency -> valueInCurrency
    }
    (variableConsumptionValue / totalConsumptionValue * 100).roundToInt()
} catch (e: Exception) {
    // Reached, for example, when a zero variable value is divided by a zero total.
    0
}

// Averages prices of a single pricing kind; a mix of kinds is ambiguous.
private fun mergePricing(pricingList: List<Pricing>): Pricing? {
    // With no pricing at all the merged result is null, so a bar with no priced hours shows no
    // pricing.
    val firstObject = pricingList.getOrNull(index = 0) ?: return null
    // The first entry sets the kind that every later entry must match.
    val firstObjectClass = firstObject::class
    var flatTotal = 0.0
    var fixedTotal = 0.0
    var fixedElectricityTotal = 0.0
    var fixedTransportationTotal = 0.0
    var fixedTaxesTotal = 0.0
    var variableTotal = 0.0
    var variableElectricityTotal = 0.0
    var variableTransportationTotal = 0.0
    var variableTaxesTotal = 0.0

    for (pricing in pricingList) {
        // This compares runtime classes, so a single different kind stops the loop and the result
        // is ambiguous, whatever the other entries hold.
        if (pricing::class != firstObjectClass) {
            return Pricing.MultipleAmbiguous
        } else {
            // Per-unit prices are added here and averaged below. For example, Flat(1.2) and
            // Flat(0.8) merge to Flat(1.0).
            when (pricing) {
                is Pricing.Flat -> flatTotal += pricing.totalPricePerUnit
                is Pricing.Fixed -> {
                    fixedTotal += pricing.totalPricePerUnit
                    fixedElectricityTotal += pricing.electricity
                    fixedTransportationTotal += pricing.transportation
                    fixedTaxesTotal += pricing.taxes
                }
                is Pricing.Variable -> {
                    variableTotal += pricing.totalPricePerUnit
                    variableElectricityTotal += pricing.electricity
                    variableTransportationTotal += pricing.transportation
                    variableTaxesTotal += pricing.taxes
                }
                is Pricing.MultipleAmbiguous -> return Pricing.MultipleAmbiguous
            }
        }
    }

    // Every entry passed the class check, so only the totals for the first entry's kind are
    // filled. Each total is divided by the full list size to give an average.
    return when (firstObject) {
        is Pricing.Flat -> Pricing.Flat(flatTotal / pricingList.size)
        is Pricing.Fixed -> Pricing.Fixed(
            totalPricePerUnit = fixedTotal / pricingList.size,
            electricity = fixedElectricityTotal / pricingList.size,
            transportation = fixedTransportationTotal / pricingList.size,
            taxes = fixedTaxesTotal / pricingList.size
        )
        is Pricing.Variable -> Pricing.Variable(
            totalPricePerUnit = variableTotal / pricingList.size,
            electricity = variableElectricityTotal / pricingList.size,
            transportation = variableTransportationTotal / pricingList.size,
            taxes = variableTaxesTotal / pricingList.size
        )

        is Pricing.MultipleAmbiguous -> Pricing.MultipleAmbiguous
    }
}

/**
 * Builds one bar from a reading. Unit mode uses the quantity fields and never sets pricing.
 * Currency mode uses the currency fields and budget and derives pricing from the reading's hourly
 * data. measuredQuality is always NONE here. isAllEstimatedTogether is read only from hourly
 * readings and is false for any other kind.
 */
private fun AggregatedReading<Consumption.ElectricityConsumption>.toElectricityBarItem(
    dataDimension: DataDimension
): ElectricityBarItem {
    when (dataDimension) {
        is DataDimension.Unit -> {
            return ElectricityBarItem(
                time = value.time,
                totalConsumption = value.value,
                baseConsumption = value.baseConsumption,
                variableConsumption = value.variableConsumption,
                baseConsumptionPercentage = value.toBaseConsumptionPercent(dataDimension = dataDimension),
                variableConsumptionPercentage = value.toVariableConsumptionPercent(dataDimension = dataDimension),
                budget = value.budget,
                dataStatus = value.dataStatus,
                consumptionStatus = value.consumptionStatus,
                variableConsumptionStatus = value.variableConsumptionStatus,
                baseConsumptionStatus = value.baseConsumptionStatus,
                pricing = null,
                measuredQuality = MeasuredQuality.NONE,
                isAllEstimatedTogether = (this as? HourlyReading)?.isAllEstimatedTogether ?: false,
                isMax = isMax,
                isMin = isMin,
                isMinInCurrency = isMinInCurrency,
                isMaxInCurrency = isMaxInCurrency
            )
        }
        is DataDimension.Currency -> {
            return ElectricityBarItem(
                time = value.time,
                totalConsumption = value.valueInCurrency,
                baseConsumption = value.baseConsumptionInCurrency,
                variableConsumption = value.variableConsumptionInCurrency,
                baseConsumptionPercentage = value.toBaseConsumptionPercent(dataDimension = dataDimension),
                variableConsumptionPercentage = value.toVariableConsumptionPercent(dataDimension = dataDimension),
                budget = value.budgetInCurrency,
                dataStatus = value.dataStatus,
                consumptionStatus = value.consumptionStatus,
                variableConsumptionStatus = value.variableConsumptionStatus,
                baseConsumptionStatus = value.baseConsumptionStatus,
                measuredQuality = MeasuredQuality.NONE,
                isAllEstimatedTogether = (this as? HourlyReading)?.isAllEstimatedTogether ?: false,
                isMax = isMax,
                isMin = isMin,
                isMinInCurrency = isMinInCurrency,
                isMaxInCurrency = isMaxInCurrency,
                pricing = when (val consumption = this) {
                    is DailyReading -> {
                        // A day's pricing is the average over its hours that have pricing. Hours
                        // without pricing are skipped rather than counted as zero.
                        mergePricing(consumption.hourlyReadings.mapNotNull { it.pricing })
                    }
                    is HourlyReading -> {
                        // An hourly bar keeps its own pricing unchanged, with no averaging.
                        consumption.pricing
                    }
                    is MonthlyReading -> {
                        // A month is averaged over every priced hour of every day, not over daily
                        // averages. Days with more priced hours therefore weigh more.
                        mergePricing(
                            consumption.dailyReadings
                                .flatMap { dailyConsumption -> dailyConsumption.hourlyReadings.mapNotNull { it.pricing } }
                        )
                    }
                    is WeeklyReading -> {
                        // Weeks are flattened the same way as months, through their days down to
                        // hours.
                        mergePricing(
                            consumption.dailyReadings
                                .flatMap { dailyConsumption -> dailyConsumption.hourlyReadings.mapNotNull { it.pricing } }
                        )
                    }
                    is YearlyReading -> {
                        // A year is flattened through its months and days down to single hours
                        // before averaging.
                        mergePricing(
                            consumption.monthlyReadings
                                .flatMap { dailyConsumption -> dailyConsumption.dailyReadings }
                                .flatMap { dailyConsumption -> dailyConsumption.hourlyReadings.mapNotNull { it.pricing } }
                        )
                    }
                    else -> null
                }
            )
        }
    }
}

/**
 * Returns one page item per reading, each holding its child bars. Yearly readings give month bars,
 * monthly and weekly readings give day bars, daily readings give hour bars, and hourly or other
 * readings give none. Bars are sorted by time, and missing bars are filled in for the given
 * granularity.
 */
internal fun getPageConsumptionItems(
    list: List<AggregatedReading<Consumption.ElectricityConsumption>>,
    granularityBasedCurrentPeriodStartTime: LocalDateTime,
    dataDimension: DataDimension,
    granularity: Granularity,
    timeZone: ZoneId
): ImmutableList<ElectricityPageItem> {
    // Keeps only readings that start no later than the current period.
    val consumptionItems = list.filter {
        // LocalDateTime comparison, so a reading that starts exactly at the current period start
        // is kept.
        it.value.time <= granularityBasedCurrentPeriodStartTime
    }.map {
        // Both branches build the same shape. They differ only in using quantity or currency
        // values and budget, and the child bars are built in the same dimension.
        when (dataDimension) {
            is DataDimension.Unit -> ElectricityPageItem(
                time = it.value.time,
                totalConsumption = it.value.value,
                baseConsumption = it.value.baseConsumption,
                variableConsumption = it.value.variableConsumption,
                baseConsumptionPercentage = it.value.toBaseConsumptionPercent(dataDimension = dataDimension),
                variableConsumptionPercentage = it.value.toVariableConsumptionPercent(dataDimension = dataDimension),
                budget = it.value.budget,
                dataStatus = it.value.dataStatus,
                consumptionBarItems = when (it) {
                    is YearlyReading -> it.monthlyReadings
                    is MonthlyReading -> it.dailyReadings
                    is WeeklyReading -> it.dailyReadings
                    is DailyReading -> it.hourlyReadings
                    is HourlyReading -> listOf()
                    else -> listOf()
                }
                    .map { monthlyConsumption -> monthlyConsumption.toElectricityBarItem(dataDimension = dataDimension) }
                    .sortedBy(ElectricityBarItem::time)
                    .toImmutableList(),
                isAllEstimatedTogether = (it as? DailyReading)?.isAllEstimatedTogether ?: false
            )
            is DataDimension.Currency -> ElectricityPageItem(
                time = it.value.time,
                totalConsumption = it.value.valueInCurrency,
                baseConsumption = it.value.baseConsumptionInCurrency,
                variableConsumption = it.value.variableConsumptionInCurrency,
                baseConsumptionPercentage = it.value.toBaseConsumptionPercent(dataDimension = dataDimension),
                variableConsumptionPercentage = it.value.toVariableConsumptionPercent(dataDimension = dataDimension),
                budget = it.value.budgetInCurrency,
                dataStatus = it.value.dataStatus,
                consumptionBarItems = when (it) {
                    is YearlyReading -> it.monthlyReadings
                    is MonthlyReading -> it.dailyReadings
                    is WeeklyReading -> it.dailyReadings
                    is DailyReading -> it.hourlyReadings
                    is HourlyReading -> listOf()
                    else -> listOf()
                }
                    .map { monthlyConsumption -> monthlyConsumption.toElectricityBarItem(dataDimension = dataDimension) }
                    .sortedBy(ElectricityBarItem::time)
                    .toImmutableList(),
                isAllEstimatedTogether = (it as? DailyReading)?.isAllEstimatedTogether ?: false
            )
        }
    }

    // Pages are copied into a new list so replacements by index leave the list being iterated
    // unchanged.
    val pageItems = if (consumptionItems.isNotEmpty()) {
        val updatedConsumptionItems = consumptionItems.toMutableList()

        // Only pages whose bars fail the isMissingBars check for this granularity are rebuilt. The
        // others stay as they are.
        consumptionItems.forEachIndexed { index, electricityPageItem ->
            if (electricityPageItem.consumptionBarItems.isMissingBars(
                    granularity = granularity
                )
            ) {
                // The placeholder factory is built with granularity, timeZone and 0, called for
                // each missing time, and its result is cast to ElectricityBarItem.
                updatedConsumptionItems[index] = electricityPageItem.copy(
                    consumptionBarItems = (electricityPageItem.consumptionBarItems
                        .fillMissingBars(
                            granularity = granularity,
                            createEmptyBarItem = { time ->
                                PlaceholderBarItemMapper(granularity, timeZone, 0)(time) as ElectricityBarItem
                            }
                        )).toImmutableList()
                )
            }
        }

        updatedConsumptionItems
    } else {
        // With no readings left after filtering, the empty list is returned as it is.
        consumptionItems
    }

    // The caller gets an immutable list whether or not any page was rebuilt.
    return pageItems.toImmutableList()
}
