package com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defines the way information is rendered when a bar is selected.
 */
interface SelectedBarTopMessageRenderer<T> {
    /**
     * value may be null; both renderers given here draw nothing in that case.
     */
    @Composable
    fun SelectedBarTopMessage(
        value: T?,
        index: Int?,
        position: Int,
        modifier: Modifier
    )
}
