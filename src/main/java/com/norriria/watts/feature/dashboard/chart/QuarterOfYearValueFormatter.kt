package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.core.consumption.Consumption
import org.threeten.bp.temporal.IsoFields

/**
 * quarterStringFormat takes one integer, the ISO quarter 1–4. For example, "Q%d" gives "Q3" for an
 * August date.
 */
class QuarterOfYearValueFormatter(
    private val chart: BarChart,
    private val quarterStringFormat: String,
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value > chart.data.xMax) {
            // Hide out of bounds entries at the head of the gestural bar chart
            ""
        } else if (value < chart.data.xMin) {
            // Hide out of bounds entries at the tail of the gestural bar chart
            ""
        } else {
            // There is no fallback here: the entry must exist and its data must be a Consumption.
            val quarter = chart.data.dataSets[0]
                .getEntryForXValue(value, 0f)
                .data
                .let {
                    it as Consumption
                    String.format(quarterStringFormat, it.date.get(IsoFields.QUARTER_OF_YEAR))
                }
            quarter
        }
    }
}
