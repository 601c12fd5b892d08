/*
 * Finds the data set's extreme, either as one entry chosen by its comparator or as every bar index
 * whose y equals the extreme y.
 */
package app.barchart

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet

class BarChartExtremes<T>(private val dataSet: BarChartDataSet<T>, private val mode: Int) : () -> Any? {

    // 0: max entry, 1: indices of max bars, 2: min entry, else: indices of min bars
    override fun invoke(): Any? = when (mode) {
        0 -> dataSet.data.maxWithOrNull(dataSet.comparator)
        // For y values 3, 5, 5 this yields indices 1 and 2; a null maximum gives an empty list.
        1 -> dataSet.data.mapIndexedNotNull { index, _ -> index.takeIf { dataSet.getYOrNullAtBar(index) == dataSet.maxYOrNull() && dataSet.maxYOrNull() != null } }
        2 -> dataSet.data.minWithOrNull(dataSet.comparator)
        else -> dataSet.data.mapIndexedNotNull { index, _ -> index.takeIf { dataSet.getYOrNullAtBar(index) == dataSet.minYOrNull() && dataSet.minYOrNull() != null } }
    }
}
