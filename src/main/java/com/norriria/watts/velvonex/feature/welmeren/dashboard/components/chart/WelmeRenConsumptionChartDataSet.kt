/*
 * Adapts a list of month/value pairs to the bar chart's data set contract. Each bar index maps to
 * the pair at that position, and its value, converted to Float, serves as both the primary and the
 * y value, with no secondary value. Out-of-range indexes give null through getOrNull.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart

import androidx.compose.runtime.Immutable

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet

import java.time.YearMonth

import kotlinx.collections.immutable.ImmutableList

@Immutable
internal class WelmeRenConsumptionChartDataSet(
    val values: ImmutableList<Pair<YearMonth, Double>>
) : BarChartDataSet<Pair<YearMonth, Double>>(
    data = values,
    comparatorY = Comparator { first: Pair<YearMonth, Double>, second: Pair<YearMonth, Double> ->
        if (first == second) {
            return@Comparator 0
        }
        val firstValue = first?.second
        val secondValue = second?.second
        /**
         * Equal pairs compare as 0, and other pairs order by value, so 3.0 against 5.0 gives a
         * negative result. A null first value sorts lowest.
         */
        when {
            firstValue == null -> Int.MIN_VALUE
            secondValue == null -> Int.MAX_VALUE
            else -> firstValue.compareTo(secondValue)
        }
    }
) {
    override fun getPrimaryValueOrNullAtBar(index: Int): Float? {
        return values.getOrNull(index)?.second?.toFloat()
    }

    override fun getSecondaryValueOrNullAtBar(index: Int): Float? {
        return null
    }

    override fun getYOrNullAtBar(index: Int): Float? {
        return getPrimaryValueOrNullAtBar(index)
    }

    override fun maxYOrNull(): Float? {
        return maxYElementOrNull?.second?.toFloat()
    }

    override fun minYOrNull(): Float? {
        return minYElementOrNull?.second?.toFloat()
    }

    override fun getDataAtBar(index: Int): Pair<YearMonth, Double>? {
        return values.getOrNull(index)
    }
}
