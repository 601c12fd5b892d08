package com.norriria.watts.component.velvonex.barchart.selectbar

import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.SelectedBarTopMessageRenderer

/**
 * Configures the way bars are selectable.
 *
 * @param onItemSelect A callback that is invoked when a given item is selected (moved in focus)
 * @param onItemDeselect A callback that is invoked when a item is deselected (removed from in focus)
 */
data class SelectBarConfiguration<T>(
    val onItemSelect: (T) -> Unit,
    val onItemDeselect: () -> Unit,
    val selectedBarTopMessageRenderer: SelectedBarTopMessageRenderer<T>,
    val onChangeChartFocusMode: ((Boolean) -> Unit)? = null,
) {
    fun onBarSelected(item: T?) { if (item != null) onItemSelect(item) else onItemDeselect() }
}
