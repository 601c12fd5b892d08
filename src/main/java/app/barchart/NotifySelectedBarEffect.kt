/*
 * Re-sends the current bar selection to the optional callbacks, reading the selected index but
 * never changing it.
 */
package app.barchart

import androidx.compose.runtime.MutableState

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration

suspend fun <T> NotifySelectedBarEffect(
    selectedBarState: MutableState<Int?>,
    dataSet: BarChartDataSet<T>,
    selectBarConfiguration: SelectBarConfiguration<T>?
) {
    val bar = selectedBarState.value
    if (bar != null) {
        // A null index, or one without data, calls neither callback and leaves focus mode as it
        // was.
        dataSet.getDataAtBar(bar)?.let { selectedData ->
            // Invoke change focus
            selectBarConfiguration?.onChangeChartFocusMode?.invoke(true)
            // Invoke
            selectBarConfiguration?.onItemSelect?.invoke(selectedData)
        }
    }
}
