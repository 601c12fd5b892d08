/*
 * Draws every bar in one currency gradient. The only variation is a faded copy for bars outside
 * the focus set by isFocused. getGradientColor reads each entry's Consumption only for its date,
 * so entry data must be a Consumption.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.extensions.charts.getGradientColorForRes
import com.norriria.watts.feature.dashboard.chart.SpecificBarWidthDataSet
import org.threeten.bp.OffsetDateTime

class ConsumptionsInCurrencyDataSet(val context: Context, data : List<BarEntry>, label : String) : SpecificBarWidthDataSet(data, label) {
    /**
     * Allows you to set a focus based on given bar time; bars out of focus get the faded color.
     */
    var isFocused : ((OffsetDateTime) -> Boolean)? = null

    init {
        setDrawValues(false)
        // Index 0 is the full-alpha gradient and index 1 is the faded one. getGradientColor only
        // ever reads these two slots.
        gradientColors = mutableListOf(
            getGradientColorForRes(context, R.color.monthly_stats_currency_bar_color, R.color.monthly_stats_currency_bar_color_bubble, 255),
            getGradientColorForRes(context, R.color.monthly_stats_currency_bar_color, R.color.monthly_stats_currency_bar_color_bubble, 100)
        )
    }

    /**
     * Example: with isFocused set and returning false for a bar's date, the bar gets
     * gradientColors[1]. With isFocused null, every bar gets gradientColors[0].
     */
    override fun getGradientColor(index: Int): GradientColor {
        val entry = getEntryForIndex(index)
        val consumption = entry.data as Consumption
        val focus = isFocused

        return when (focus != null && !focus(consumption.date)) {
            true -> gradientColors[1]
            else -> gradientColors[0]
        }
    }
}
