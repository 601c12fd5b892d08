/*
 * Colors each bar of a chart data set by the consumption status carried in its entry. Each status
 * gets a full and a faded gradient. The init block fills gradientColors in those pairs.
 * getGradientColor casts the entry's data to Consumption and picks a status, either the override
 * or the entry's own. It then takes the faded member of that status's pair when a focus predicate
 * is set and rejects the bar's date. Both properties are read on every call, so setting them
 * before the chart draws changes the colors without rebuilding the set.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart

import android.content.Context
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.R
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.extensions.charts.getGradientColorForRes
import com.norriria.watts.feature.dashboard.chart.SpecificBarWidthDataSet
import org.threeten.bp.OffsetDateTime

class ConsumptionsDataSet(context : Context, data : List<BarEntry>, label : String) : SpecificBarWidthDataSet(data, label) {

    /**
     * Allows you to set a focus based on given bar time; bars out of focus get the faded color.
     */
    var isFocused : ((OffsetDateTime) -> Boolean)? = null

    /**
     * Allows you to hard overwrite the color of the bars with the colors of the given status.
     */
    var useStaticGradientColorOfStatus : ConsumptionStatus? = null

    init {
        // Bars carry no value labels; colour alone conveys the data.
        setDrawValues(false)
        // Per status: full color at index 2n, faded color at index 2n + 1
        gradientColors = mutableListOf(
            getGradientColorForRes(context, R.color.fcn_CU2, R.color.fcn_CUB2, 255),
            getGradientColorForRes(context, R.color.fcn_CU2, R.color.fcn_CUB2, 100),
            getGradientColorForRes(context, R.color.fcn_CU1, R.color.fcn_CUB1, 255),
            getGradientColorForRes(context, R.color.fcn_CU1, R.color.fcn_CUB1, 100),
            getGradientColorForRes(context, R.color.fcn_CU3, R.color.fcn_CUB3, 255),
            getGradientColorForRes(context, R.color.fcn_CU3, R.color.fcn_CUB3, 100),
            getGradientColorForRes(context, R.color.no_average_color, R.color.no_average_color_bubble, 255),
            getGradientColorForRes(context, R.color.no_average_color, R.color.no_average_color_bubble, 100)
        )
    }

    /**
     * Every entry's data must be a Consumption, or the cast throws ClassCastException. Example:
     * status Average, with isFocused set and returning false for the bar's date, gives
     * gradientColors[3], the faded Average gradient.
     */
    override fun getGradientColor(index: Int): GradientColor {
        val entry = getEntryForIndex(index)
        val consumption = entry.data as Consumption
        // When set, the override replaces every entry's own totalConsumptionStatus, so all bars
        // share one status's pair.
        val status = when (useStaticGradientColorOfStatus == null) {
            true -> consumption.totalConsumptionStatus
            else -> useStaticGradientColorOfStatus!!
        }
        // Copied into a local so the nullable function can be smart-cast and invoked. A null
        // predicate means no bar is faded.
        val focus = isFocused

        return when (status) {
            ConsumptionStatus.Good -> when (focus != null && !focus(consumption.date)) {
                true -> gradientColors[1]
                else -> gradientColors[0]
            }
            ConsumptionStatus.Average -> when (focus != null && !focus(consumption.date)) {
                true -> gradientColors[3]
                else -> gradientColors[2]
            }
            ConsumptionStatus.Bad -> when (focus != null && !focus(consumption.date)) {
                true -> gradientColors[5]
                else -> gradientColors[4]
            }
            else -> when (focus != null && !focus(consumption.date)) {
                true -> gradientColors[7]
                else -> gradientColors[6]
            }
        }
    }
}
