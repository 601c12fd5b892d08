/*
 * Turns the selected-bar state after a tap into callbacks: a null index turns focus mode off and
 * fires deselect, while an index with data turns focus on, passes that data to onItemSelect and
 * plays a long-press haptic.
 */
package app.barchart

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration

suspend fun <T> SelectBarTapEffect(
    selectedBarState: MutableState<Int?>,
    selectBarConfiguration: SelectBarConfiguration<T>?,
    dataSet: BarChartDataSet<T>,
    hapticFeedback: HapticFeedback
) {
    val bar = selectedBarState.value
    if (bar == null) {
        selectBarConfiguration?.onChangeChartFocusMode?.invoke(false)
        selectBarConfiguration?.onItemDeselect?.invoke()
        return
    }
    // An index without data does nothing at all: no focus change, no callback and no haptic.
    dataSet.getDataAtBar(bar)?.let { selectedData ->
        selectBarConfiguration?.onChangeChartFocusMode?.invoke(true)
        // Invoke
        selectBarConfiguration?.onItemSelect?.invoke(selectedData)
        // Haptics
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
