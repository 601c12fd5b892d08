/*
 * A bar data set that can dim bars outside a focused time. Each bar keeps its normal gradient
 * unless a focus predicate is set and rejects the bar's date.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.feature.dashboard.chart.SpecificBarWidthDataSet
import org.threeten.bp.OffsetDateTime

open class ProductionChartDataSet(
    yVals: List<BarEntry>,
    label: String,
) : SpecificBarWidthDataSet(yVals, label) {

    /**
     * When null, every bar uses the base gradient.
     */
    var isFocused: ((OffsetDateTime) -> Boolean)? = null

    override fun getGradientColor(index: Int): GradientColor {
        // Every entry's data must be a Consumption, or this cast throws ClassCastException.
        val consumption = getEntryForIndex(index).data as Consumption
        return isFocused?.let {
            if (it.invoke(consumption.date).not()) {
                // Unfocused bars keep their base colours but get alpha 100 of 255, about 39%
                // opacity, at both ends of the gradient.
                GradientColor(
                    ColorUtils.setAlphaComponent(super.getGradientColor(index).startColor, 100),
                    ColorUtils.setAlphaComponent(super.getGradientColor(index).endColor, 100)
                )
            } else {
                super.getGradientColor(index)
            }
        } ?: super.getGradientColor(index)
    }

}
