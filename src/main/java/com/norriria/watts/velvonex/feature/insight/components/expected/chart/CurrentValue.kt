/*
 * Holds the current reading, its matching chart entry and position, and the measured label layout.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.compose.ui.text.TextLayoutResult

data class CurrentValue(
    val consumption: Float,
    val currentEntryValue: Float,
    val valueIndex: Int,
    val textLayoutResult: TextLayoutResult,
)
