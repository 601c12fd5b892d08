/*
 * Adapts a list of day price points to the bar chart base class, which receives a comparator that
 * orders points by price. Each point's price serves as both the bar's primary value and its
 * height, with no secondary value. Index lookups past the end of the list return null.
 */
package com.norriria.watts.velvonex.feature.insight.components.chart.bar

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint

internal class NortaVelWidgetBarChartDataSet(
	override val data: List<DayPricePoint>
) : BarChartDataSet<DayPricePoint>(
	data,
	// Missing points sort below every present point
	Comparator { first, second ->
		when {
			// Equal points compare as 0 before any price is read, which also covers two null
			// points.
			first == second -> 0
			// A negative result ranks a null point below every present point.
			first == null -> Int.MIN_VALUE
			second == null -> Int.MAX_VALUE
			else -> first.price.compareTo(second.price)
		}
	}
) {
	override fun getPrimaryValueOrNullAtBar(index: Int): Float? {
		return data.getOrNull(index)?.price?.toFloat()
	}

	override fun getSecondaryValueOrNullAtBar(index: Int): Float? {
		return null
	}

	override fun getYOrNullAtBar(index: Int): Float? {
		return data.getOrNull(index)?.price?.toFloat()
	}

	override fun maxYOrNull(): Float? {
		return maxYElementOrNull?.price?.toFloat()
	}

	override fun minYOrNull(): Float? {
		return minYElementOrNull?.price?.toFloat()
	}

	override fun getDataAtBar(index: Int): DayPricePoint? {
		return data.getOrNull(index)
	}
}
