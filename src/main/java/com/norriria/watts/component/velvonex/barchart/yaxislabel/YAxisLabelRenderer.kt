/*
 * Contract for composables that draw Y-axis labels scaled to a given maximum value.
 */
package com.norriria.watts.component.velvonex.barchart.yaxislabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface YAxisLabelRenderer {
    @Composable
    fun YAxisLabels(maxY: Float, modifier: Modifier)
}
