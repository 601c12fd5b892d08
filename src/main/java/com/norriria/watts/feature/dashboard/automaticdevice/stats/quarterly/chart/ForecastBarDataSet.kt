/*
 * Draws forecast bars in one fixed gradient built from two color resources, with value labels
 * turned off.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.chart

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.chart.SpecificBarWidthDataSet

class ForecastBarDataSet(val context: Context, data : List<BarEntry>, label : String) : SpecificBarWidthDataSet(data, label) {
    init {
        setDrawValues(false)
    }

    /**
     * Creates a new GradientColor from the start and end resources on each call. No entry data is
     * inspected, so this gradient does not vary per bar.
     */
    override fun getGradientColor(): GradientColor {
        return GradientColor(ContextCompat.getColor(context, R.color.color_forecast_gradient_start),
            ContextCompat.getColor(context, R.color.color_forecast_gradient_end))
    }
}
