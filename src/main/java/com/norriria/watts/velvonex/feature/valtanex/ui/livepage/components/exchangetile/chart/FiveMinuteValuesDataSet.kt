/*
 * Wraps a list of five-minute values as a bar chart data set. Each bar's primary value is
 * consumption, its secondary value is production, and its Y is the larger of the two. The
 * comparator orders entries by that same larger value, and maxYOrNull and minYOrNull read it back
 * from the elements maxYElementOrNull and minYElementOrNull. Every per-index lookup uses
 * getOrNull, so an out-of-range index yields null rather than throwing.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
import kotlin.math.max

class FiveMinuteValuesDataSet(override val data: List<FiveMinuteValues>) : BarChartDataSet<FiveMinuteValues>(
    data,
    object : Comparator<FiveMinuteValues> {
        override fun compare(o1: FiveMinuteValues, o2: FiveMinuteValues): Int {
            // Equal objects short-circuit to 0. Distinct entries with the same peak also compare
            // as 0 through compareValues.
            if (o1 == o2) return 0

            // Example: consumed 3 and produced 5 against consumed 4 and produced 2 compares 5 with
            // 4, so the result is positive.
            return compareValues(max(o1.maxConsumedPowerTotal, o1.maxProducedPowerTotal), max(o2.maxConsumedPowerTotal, o2.maxProducedPowerTotal))
        }
    }
) {
    override fun getPrimaryValueOrNullAtBar(index: Int): Float? {
        return data.getOrNull(index)?.maxConsumedPowerTotal?.toFloat()
    }

    override fun getSecondaryValueOrNullAtBar(index: Int): Float? {
        return data.getOrNull(index)?.maxProducedPowerTotal?.toFloat()
    }

    override fun getYOrNullAtBar(index: Int): Float? {
        return data.getOrNull(index)?.let { max(it.maxConsumedPowerTotal, it.maxProducedPowerTotal).toFloat() }
    }

    override fun maxYOrNull(): Float? {
        // The max is recomputed from the element, so it equals getYOrNullAtBar for that entry.
        return maxYElementOrNull?.let { max(it.maxConsumedPowerTotal, it.maxProducedPowerTotal).toFloat() }
    }

    override fun minYOrNull(): Float? {
        return minYElementOrNull?.let { max(it.maxConsumedPowerTotal, it.maxProducedPowerTotal).toFloat() }
    }

    override fun getDataAtBar(index: Int): FiveMinuteValues? {
        return data.getOrNull(index)
    }
}
