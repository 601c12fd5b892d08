/*
 * Turns a list of production items into a bar chart data set in which each bar's y value is its
 * production converted to Float. The comparator given to the base class orders items by
 * production. The max and min overrides read the base class's maxYElementOrNull and
 * minYElementOrNull. No secondary value is ever given.
 */
package com.norriria.watts.velvonex.feature.history.components.chart

import androidx.compose.runtime.Immutable
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
class HistoryProductionBarChartDataSet(
    val values: ImmutableList<ProductionBarItem>
) : BarChartDataSet<ProductionBarItem>(
    data = values,
    comparatorY = Comparator { prod1, prod2 ->
        if (prod1 == prod2) 0 else prod1.production.compareTo(prod2.production)
    }
) {
    // The y value is the primary value, so both follow the same index rules.
    override fun getYOrNullAtBar(index: Int): Float? =
        getPrimaryValueOrNullAtBar(index)

    override fun maxYOrNull(): Float? =
        maxYElementOrNull?.production?.toFloat()

    override fun minYOrNull(): Float? =
        minYElementOrNull?.production?.toFloat()

    // getOrNull makes an index outside the list give null instead of throwing.
    override fun getPrimaryValueOrNullAtBar(index: Int): Float? =
        values.getOrNull(index)?.production?.toFloat()

    override fun getSecondaryValueOrNullAtBar(index: Int): Float? = null

    override fun getDataAtBar(index: Int): ProductionBarItem? =
        values.getOrNull(index)
}
