package com.norriria.watts.feature.dashboard.chart

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.norriria.watts.core.consumption.Consumption
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale

/**
 * Labels each bar with the hour (0–23, no leading zero) of its Consumption date, using the default
 * locale.
 */
class HourOfDayValueFormatter(private val chart: BarChart) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value > chart.data.xMax) {
            // Hide out of bounds entries at the head of the gestural bar chart
            ""
        } else if (value < chart.data.xMin) {
            // Hide out of bounds entries at the tail of the gestural bar chart
            ""
        } else {
            try {
                // Each step tolerates null, so missing data, no entry or non-Consumption data
                // falls back to the raw x value below.
                val consumptions = chart.data?.dataSets?.get(0) as IBarDataSet?
                val hourOfEntry = consumptions
                    ?.getEntryForXValue(value, 0f)
                    ?.data
                    .let { it as? Consumption }
                    ?.date
                    ?.format(DateTimeFormatter.ofPattern("H", Locale.getDefault()))

                hourOfEntry ?: value.toString()
            } catch (e: Exception) {
                // Unexpected errors are logged and still yield the raw value, so a label failure
                // does not reach chart drawing.
                Timber.e(e)
                value.toString()
            }
        }
    }
}
