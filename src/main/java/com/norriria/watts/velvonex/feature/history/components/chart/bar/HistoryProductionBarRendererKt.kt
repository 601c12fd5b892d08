/*
 * Shared dimensions for the history chart's production and consumption bars.
 */
package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.ui.unit.dp

internal val BarWidth = 14.dp
internal val StrokeWidth = 1.5f.dp

internal val CornerRadius = 1000.dp
