/*
 * Adapts a list of hourly chart items to the bar chart base class, which receives a comparator
 * that orders items by hour value. Each bar's hour value serves as both its primary value and its
 * height, and there is no secondary value. Lookups past the end of the list yield null, and the
 * min and max come from the elements the base class picks.
 */
package com.norriria.watts.velvonex.feature.insight.components.chart.bar

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem

class Co2WidgetBarChartDataSet(
    override val data: List<ChartDataItem.Hour>,
) : BarChartDataSet<ChartDataItem.Hour>(
    data,
    // Items without an hour value sort below every item that has one
    Comparator { first, second ->
        if (first == second) return@Comparator 0
        val firstValue = first?.hourValue
        val secondValue = second?.hourValue
        when {
            firstValue == secondValue -> 0
            // Only the sign matters to a comparator, so an item with a null hour value ranks below
            // any other item. For example, null against 5 yields a negative result.
            firstValue == null -> Int.MIN_VALUE
            secondValue == null -> Int.MAX_VALUE
            else -> firstValue.compareTo(secondValue)
        }
    },
) {
    override fun getPrimaryValueOrNullAtBar(index: Int): Float? {
        return data.getOrNull(index)?.hourValue?.toFloat()
    }

    override fun getSecondaryValueOrNullAtBar(index: Int): Float? {
        // The CO2 widget plots a single series, so no bar has a second value.
        return null
    }

    override fun getYOrNullAtBar(index: Int): Float? {
        return data.getOrNull(index)?.hourValue?.toFloat()
    }

    override fun maxYOrNull(): Float? {
        return maxYElementOrNull?.hourValue?.toFloat()
    }

    override fun minYOrNull(): Float? {
        return minYElementOrNull?.hourValue?.toFloat()
    }

    override fun getDataAtBar(index: Int): ChartDataItem.Hour? {
        return data.getOrNull(index)
    }
}
