/*
 * Clips content to a circle centred on a fixed origin, with a radius that grows with progress.
 */
package com.norriria.watts.core.ui.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

class CirclePath(private val progress: Float, private val origin: Offset) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Radius is the box diagonal times progress. A 300×400 box has a 500 diagonal, so progress
        // 0.5 gives 250; at 1 the circle covers the box from any origin inside it.
        val radius = sqrt(size.width * size.width + size.height * size.height) * progress
        val center = origin
        val oval = Rect(center = center, radius = radius)
        return Outline.Generic(Path().apply { addOval(oval) })
    }
}
