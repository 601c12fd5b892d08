/*
 * Bundles five cubic Bézier easing curves with default control points; any curve can be replaced
 * through the constructor or copy.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.runtime.Immutable

@Immutable
data class VelvoNexEasing(
    val standard: CubicBezierEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f),
    val standardDecelerate: CubicBezierEasing = CubicBezierEasing(0f, 0f, 0f, 1f),
    val standardAccelerate: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 1f, 1f),
    val emphasizedDecelerate: CubicBezierEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f),
    val emphasizedAccelerate: CubicBezierEasing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f),
)
