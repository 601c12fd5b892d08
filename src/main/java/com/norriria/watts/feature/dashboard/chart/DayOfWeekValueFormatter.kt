package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.core.consumption.Consumption
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime

/**
 * Shows the short weekday and the day of month on two lines, taken from the Consumption stored as
 * the entry's data in the first data set.
 */
class DayOfWeekValueFormatter(private val chart: BarChart) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value > chart.data.xMax) {
            // Hide out of bounds entries at the head of the gestural bar chart
            ""
        } else if (value < chart.data.xMin) {
            // Hide out of bounds entries at the tail of the gestural bar chart
            ""
        } else {
            // If there is no entry or its data is not a Consumption, the raw x value is shown
            // instead.
            try {
                val consumption = chart.data.dataSets[0].getEntryForXValue(value, 0f).data as Consumption
                "${DateUtils.getShortDayOfWeek(OffsetDateTime.parse(consumption.date.toString()))}\n${consumption.date.dayOfMonth}"
            } catch (e: Exception) {
                value.toString()
            }
        }
    }
}
