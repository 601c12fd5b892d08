/*
 * Labels every axis value with an empty string for any axis position, ignoring both the value and
 * the chart data.
 */
package com.norriria.watts.core.chart.line

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues

class EmptyValueFormatter<Position : AxisPosition> : AxisValueFormatter<Position> {
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence {
        return ""
    }
}
