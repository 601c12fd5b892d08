/*
 * Turns six combined values into one header pair per call. It first picks the time window to
 * cover, then takes the unit production, currency production and nortaVel prices inside that
 * window. The prices decide whether to stop early, and the production totals give a weighted
 * average that is graded against the min–max price span.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import com.norriria.watts.velvonex.utils.localdatetime.range
import java.time.LocalDateTime
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<Pair<HeaderPriceInterval?, HeaderAveragePrice?>>.emitProductionPrices(
    it: Array<Any?>,
    locale: Locale,
) {
    // Indices 0 to 5 must follow the order of the flows given to combineTransform; a wrong order
    // can make these casts throw.
    val visibleRange = it[0] as ClosedRange<LocalDateTime>
    val monthlyConsumptionInUnits = it[1] as Result<TreeMap<LocalDateTime, List<ProductionBarItem>>>
    val monthlyConsumptionsInCurrency = it[2] as Result<TreeMap<LocalDateTime, List<ProductionBarItem>>>
    val selectedConsumption = it[3] as ProductionBarItem?
    val granularity = it[4] as Granularity
    val nortaVel = it[5] as SortedMap<LocalDateTime, Double>?

    val visibleRangeWithGranularity = when (granularity) {
        Granularity.DAY -> visibleRange
        // When a bar is selected, week and month views narrow to that bar's day and the year view
        // narrows to its month; with no selection the whole visible range is used.
        Granularity.WEEK -> if (selectedConsumption == null) visibleRange else Granularity.DAY.range(selectedConsumption.time, locale)
        Granularity.MONTH -> if (selectedConsumption == null) visibleRange else Granularity.DAY.range(selectedConsumption.time, locale)
        Granularity.YEAR -> if (selectedConsumption == null) visibleRange else Granularity.MONTH.range(selectedConsumption.time, locale)
    }

    // In the day view, the selected bar is looked up in the list under visibleRange.start, giving
    // at most one item. Otherwise every list keyed from the window start up to, but not including,
    // endInclusive is flattened and keyed by time, with a later duplicate time replacing an
    // earlier one.
    val selectedVisibleUnitPrices =
        (if (selectedConsumption != null && granularity == Granularity.DAY) {
            (monthlyConsumptionInUnits as? Result.Success)?.value?.get(visibleRange.start)?.find { it.time == selectedConsumption.time }?.let { mapOf(it.time to it) }
        } else {
            (monthlyConsumptionInUnits as? Result.Success)?.value?.subMap(visibleRangeWithGranularity.start, visibleRangeWithGranularity.endInclusive)?.values?.flatten()
                ?.associateBy { it.time }
        })

    // Prices follow the same split: the single price at the selected time, or the nortaVel values
    // in the same half-open window.
    val selectedVisiblePrices = if (selectedConsumption != null && granularity == Granularity.DAY) {
        listOf(nortaVel?.get(selectedConsumption.time)).filterNotNull()
    } else {
        nortaVel?.subMap(visibleRangeWithGranularity.start, visibleRangeWithGranularity.endInclusive)?.values
    }

    val selectedVisibleCurrencyPrices =
        (if (selectedConsumption != null && granularity == Granularity.DAY) {
            (monthlyConsumptionsInCurrency as? Result.Success)?.value?.get(visibleRange.start)?.find { it.time == selectedConsumption.time }?.let { mapOf(it.time to it) }
        } else {
            (monthlyConsumptionsInCurrency as? Result.Success)?.value?.subMap(visibleRangeWithGranularity.start, visibleRangeWithGranularity.endInclusive)?.values?.flatten()
                ?.associateBy { it.time }
        })

    // No price in the window means no header at all, even when production data exists.
    if (selectedVisiblePrices == null || selectedVisiblePrices.isEmpty()) {
        emit(null to null)
        return
    }

    var totalProductionInUnits = 0.0
    var totalProductionPrice = 0.0

    selectedVisibleUnitPrices?.forEach { (time, unitItem) ->
        val unitConsumption = unitItem.production

        // Only times with non-negative production in both maps and a non-null pricing are summed.
        if (unitConsumption < 0.0 || selectedVisibleCurrencyPrices == null) return@forEach

        val currencyPriceItem = selectedVisibleCurrencyPrices[time] ?: return@forEach
        val productionConsumption = currencyPriceItem.production

        if (productionConsumption < 0.0 || currencyPriceItem.pricing == null) return@forEach

        totalProductionInUnits += unitConsumption
        totalProductionPrice += productionConsumption
    }

    val minPrice = selectedVisiblePrices.min()
    val maxPrice = selectedVisiblePrices.max()

    // When min equals max, no interval is emitted and the average is that price with no grade;
    // returning here also keeps a zero span out of the division below.
    if (minPrice == maxPrice) {
        emit(null to HeaderAveragePrice(minPrice, null))
        return
    }

    // Weighted average: unit production 2 and 3 with currency 4 and 9 gives 13 / 5 = 2.6.
    val avgPrice = if (totalProductionInUnits == 0.0) null else totalProductionPrice / totalProductionInUnits

    val emittedAveragePrice = avgPrice?.let {
        // Position as a percent of the span: with min 10 and max 30, an average of 15 gives 25,
        // which is Good; 20 gives 50, Average; 26 gives 80, Bad. An average below min gives a
        // negative position, which also falls to Bad.
        val avgPricePosition: Double = (it - minPrice) * 100 / (maxPrice - minPrice)
        val priceStatus = when {
            avgPricePosition in 0.0..<50.0 -> PriceStatus.Good
            avgPricePosition in 50.0..<65.0 -> PriceStatus.Average
            else -> PriceStatus.Bad
        }

        HeaderAveragePrice(it, priceStatus)
    }
    emit(HeaderPriceInterval(minPrice, maxPrice) to emittedAveragePrice)
}
