package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime

class MonthOfYearValueFormatter(private val chart: BarChart) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Here the bounds checks are inside the try, so any failure, including those checks, falls
        // back to the raw x value.
        return try {
            if (value > chart.data.xMax) {
                // Hide out of bounds entries at the head of the gestural bar chart
                ""
            } else if (value < chart.data.xMin) {
                // Hide out of bounds entries at the tail of the gestural bar chart
                ""
            } else {
                val month = chart.data.dataSets[0]
                    .getEntryForXValue(value, 0f)
                    .data
                    .let {
                        DateUtils.getShortMonthDisplayName(OffsetDateTime.parse((it as Consumption).date.toString()))
                    }
                // A month name of null becomes an empty label.
                month ?: ""
            }
        } catch (e: Exception) {
            value.toString()
        }
    }
}
