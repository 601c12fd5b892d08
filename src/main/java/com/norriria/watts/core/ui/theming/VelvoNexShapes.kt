/*
 * Holds a scale of corner shapes, from square corners through rounded rectangles of 4dp to 40dp
 * radius up to a full circle; each step can be overridden through the constructor or copy.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Immutable
data class VelvoNexShapes(
    val radiusNone: Shape = RectangleShape,
    val radiusXXS: Shape = RoundedCornerShape(4.dp),
    val radiusXS: Shape = RoundedCornerShape(6.dp),
    val radiusS: Shape = RoundedCornerShape(12.dp),
    val radiusM: Shape = RoundedCornerShape(16.dp),
    val radiusL: Shape = RoundedCornerShape(20.dp),
    val radiusXL: Shape = RoundedCornerShape(26.dp),
    val radiusXXL: Shape = RoundedCornerShape(40.dp),
    val radiusRound: Shape = CircleShape,
)
