/*
 * Adapts a list of chart items to the bar chart's data set, where bar i is values[i]. Each bar's
 * primary, secondary and y value are that item's value as a Float, and out-of-range indices yield
 * null.
 */
package com.norriria.watts.velvonex.feature.price.components.chart

import androidx.compose.runtime.Immutable
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem

@Immutable
class PricesScreenBarChartDataSet constructor(
    val values: List<ChartDataItem>,
) : BarChartDataSet<ChartDataItem>(
    data = values,
    comparatorY = object : Comparator<ChartDataItem> {
        /**
         * Only the sign of the result matters to a comparator; null items rank below any item.
         */
        override fun compare(o1: ChartDataItem?, o2: ChartDataItem?): Int = when {
            o1 == o2 -> 0
            o1 == null -> Int.MIN_VALUE
            o2 == null -> Int.MAX_VALUE
            else -> o1.value.compareTo(o2.value)
        }
    }
) {

    override fun getPrimaryValueOrNullAtBar(barIndex: Int): Float?  = values.getOrNull(barIndex)?.value?.toFloat()

    override fun getSecondaryValueOrNullAtBar(barIndex: Int): Float? = values.getOrNull(barIndex)?.value?.toFloat()

    override fun getYOrNullAtBar(barIndex: Int): Float? = getPrimaryValueOrNullAtBar(barIndex)

    // The maximum comes from maxYElementOrNull, which is not overridden here, while the minimum
    // uses the override below.
    override fun maxYOrNull(): Float? = this.maxYElementOrNull?.value?.toFloat()

    override fun minYOrNull(): Float? = this.minYElementOrNull?.value?.toFloat()

    override fun getDataAtBar(barIndex: Int): ChartDataItem? = values.getOrNull(barIndex)

    // Computed once on first access with a comparator that ranks nulls highest, so for example
    // [0.30, missing hour, 0.12] yields the 0.12 item.
    override val minYElementOrNull: ChartDataItem? by lazy {
        values.minWithOrNull(object : Comparator<ChartDataItem> {
            override fun compare(o1: ChartDataItem?, o2: ChartDataItem?): Int = when {
                o1 == o2 -> 0
                o1 == null -> Int.MAX_VALUE
                o2 == null -> Int.MIN_VALUE
                else -> comparableValue(o1).compareTo(comparableValue(o2))
            }
        })
    }

    // Missing hours and days compare as the highest value, so they never become the minimum.
    private fun comparableValue(element: ChartDataItem): Double = when(element) {
        is ChartDataItem.Day.Price -> element.value
        is ChartDataItem.Day.Co2 -> element.value
        is ChartDataItem.Hour.Price -> element.value
        is ChartDataItem.Hour.Co2 -> element.value
        is ChartDataItem.Hour.MissingHour -> Double.MAX_VALUE
        is ChartDataItem.Day.MissingDay -> Double.MAX_VALUE
    }

}
