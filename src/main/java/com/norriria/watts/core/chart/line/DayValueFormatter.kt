package com.norriria.watts.core.chart.line

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * A value formatter that formats the dates to the day of the month.
 */
class DayValueFormatter<Position : AxisPosition>(
    private val dates: List<LocalDate>,
) : AxisValueFormatter<Position> {
    /**
     * The axis value is rounded to a list index, so 1.6 picks dates[2]. If that date is the 14th,
     * the label is "14". Indexes out of range and any exception, such as NaN in roundToInt, give
     * "".
     */
    override fun formatValue(value: Float, chartValues: ChartValues) =
        try {
            dates.getOrNull(value.roundToInt())?.dayOfMonth?.toString().orEmpty()
        } catch (_: Exception) {
            ""
        }
}
