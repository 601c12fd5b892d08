/*
 * Builds a circular shape that grows with a progress fraction and is centred on the vertical
 * middle of the left or right edge. Compose calls createOutline with the current size. The result
 * is a generic outline holding a single oval path.
 */
package com.norriria.watts.component.swipeactions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

class CirclePath(private val progress: Float, private val start: Boolean) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // When start is true the centre sits at x = 0, the left edge, and otherwise at x = width.
        val center = Offset(if (start) 0f else size.width, size.center.y)
        // The radius is the box diagonal scaled by progress. A 300 by 400 box has a diagonal of
        // 500, so progress 0.5 gives 250. At progress 1 the circle reaches every corner from
        // either edge, and at progress 0 it shrinks to a point.
        val radius = sqrt(size.width * size.width + size.height * size.height) * 1f * progress

        val path = Path().apply {
            addOval(Rect(center, radius))
        }

        return Outline.Generic(path)
    }
}
