/*
 * Wraps consumption bars as a chart data set whose y-range covers consumption alone or, when
 * forecast is shown, also each bar's budget. The comparator passed to the base class orders bars
 * by consumption, or with forecast by the larger of consumption and budget floored at zero. The
 * min and max methods read the inherited extreme elements or scan all values.
 */
package com.norriria.watts.velvonex.feature.history.components.chart

import androidx.compose.runtime.Immutable
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.core.common.extensions.maxOrNull
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import java.util.Comparator
import kotlin.math.max
import kotlin.ranges.coerceAtLeast
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal class HistoryConsumptionBarChartDataSet(
    val values: ImmutableList<ConsumptionBarItem>,
    val showForecast: Boolean
) : BarChartDataSet<ConsumptionBarItem> (
    values,
    object : Comparator<ConsumptionBarItem> {
        override fun compare(a: ConsumptionBarItem, b: ConsumptionBarItem): Int = when {
            a == b -> 0
            a == null -> Int.MIN_VALUE
            b == null -> Int.MAX_VALUE
            // Without forecast, bars are ordered by consumption only.
            !showForecast -> a.totalConsumption.compareTo(b.totalConsumption)
            else -> max(a.totalConsumption, a.budget?.totalBudget ?: 0.0).coerceAtLeast(0.0).compareTo(
                max(b.totalConsumption, b.budget?.totalBudget ?: 0.0).coerceAtLeast(0.0)
            )
        }
    }
) {

    override fun maxYOrNull(): Float? {
        return if (!showForecast) {
            maxYElementOrNull?.totalConsumption?.toFloat()
        } else {
            // With forecast, the maximum is the larger of the top element's consumption and
            // budget; for example, consumption 3.0 and budget 5.0 give 5.0.
            listOfNotNull(maxYElementOrNull?.totalConsumption, maxYElementOrNull?.budget?.totalBudget).maxOrNull()?.toFloat()
        }
    }

    override fun minYOrNull(): Float? {
        return if (!showForecast) {
            minYElementOrNull?.totalConsumption?.toFloat()
        } else {
            // The floor is the smallest consumption or budget value drawn across all bars.
            values.flatMap { listOfNotNull(it.totalConsumption, it.budget?.totalBudget) }.minOrNull()?.toFloat()
        }
    }

    override fun getDataAtBar(index: Int): ConsumptionBarItem? {
        // getOrNull gives null for an index outside the list, such as -1 or values.size.
        return values.getOrNull(index)
    }

    override fun getPrimaryValueOrNullAtBar(index: Int): Float? {
        return values.getOrNull(index)?.totalConsumption?.toFloat()
    }

    override fun getSecondaryValueOrNullAtBar(index: Int): Float? {
        // The budget is the secondary value, so it is reported only with forecast.
        return if (!showForecast) {
            null
        } else {
            values.getOrNull(index)?.budget?.totalBudget?.toFloat()
        }
    }

    /**
     * Provides primary y value for given bar index
     *
     * @see [getSecondaryValueOrNullAtBar] for secondary value
     */
    override fun getYOrNullAtBar(index: Int): Float? {
        // The y value is always consumption; the budget never feeds it.
        return getPrimaryValueOrNullAtBar(index)
    }
}
