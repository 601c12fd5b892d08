package com.norriria.watts.component.velvonex.barchart.xaxislabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A programmatic way of how to render the x axis label of a bar chart.
 * One of the implementation of this interface is a [TemporalWithDelimitersXAxisLabelRenderer]
 *
 * @param T type of the value to be passed to this renderer
 */
interface XAxisLabelRenderer<T> {

    /**
     * @param value an actual value of [T] of this label's bar
     * @param index an index of [value]
     * @param isSelected true if the bar of [value] is selected
     * @param isAnySelected true if [isSelected] is true or any other bar is selected
     * @param modifier a [Modifier] provided by the bar chart
     */
    @Composable
    fun XAxisLabel(
        value: T?,
        index: Int,
        isSelected: Boolean,
        isAnySelected: Boolean,
        modifier: Modifier,
    )
}
