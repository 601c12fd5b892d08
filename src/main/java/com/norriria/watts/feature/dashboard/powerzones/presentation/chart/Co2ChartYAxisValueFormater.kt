package com.norriria.watts.feature.dashboard.powerzones.presentation.chart

import com.github.mikephil.charting.formatter.ValueFormatter

/** Labels the CO2 axis with whole values followed by [unit]; the baseline gets no label. */
class Co2ChartYAxisValueFormater(private val unit: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        if (value == 0f) {
            return ""
        }
        return "${value.toInt()} $unit"
    }
}
