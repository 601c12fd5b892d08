package com.norriria.watts.component.velvonex.barchart.bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * T: Type of data point
 * P: Type of extra data point
 */
interface BarRenderer<T, P> {

    /**
     * Draws one bar of width x height px, scaled against maxValue; value and extra may be null,
     * so implementations must handle both.
     */
    @Composable
    fun Bar(
        value: T?,
        selected: Boolean,
        highlighted: Boolean,
        width: Int,
        height: Int,
        maxValue: Float,
        extra: P?,
        modifier: Modifier
    )
}
