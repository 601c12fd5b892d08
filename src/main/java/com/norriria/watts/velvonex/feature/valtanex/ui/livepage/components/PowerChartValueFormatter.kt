/*
 * Labels a chart point with the Float stored in its entry's data, rounded through
 * roundToIntOrNull, and uses an empty label when the data is not a Float or rounding yields null.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.norriria.watts.core.common.extensions.roundToIntOrNull

class PowerChartValueFormatter : ValueFormatter() {
    override fun getPointLabel(entry: Entry?): String {
        val data: Any? = entry?.data

        if (data is Float) {
            data.roundToIntOrNull()?.let {
                return it.toString()
            }
        }
        return ""
    }
}
