/*
 * One chart segment between two points, with future and crossing flags.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.compose.ui.geometry.Offset

data class Line(
    val from: Offset,
    val to: Offset,
    val isFuture: Boolean,
    val isCrossing: Boolean
)
