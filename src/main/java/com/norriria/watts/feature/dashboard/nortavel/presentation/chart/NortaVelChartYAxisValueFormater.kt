package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

/** Labels the price axis with whole values followed by [unit]; the baseline gets no label. */
class NortaVelChartYAxisValueFormater(private val unit: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        if (value == 0f) {
            return ""
        }
        return "${value.toInt()} $unit"
    }
}
