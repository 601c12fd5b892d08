package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Path

/**
 * Representation of a path to draw following a consumption data line
 * for shading the difference between the forecast and actual consumption.
 *
 * @param path The path to draw.
 * @param pathStartX X coordinate of the path starting point.
 * @param pathEndX X coordinate of the path ending point.
 * @param isBelowForecast Whether the path is below the forecast line or not.
 * @param isFuture Whether the path is in the future or not.
 */
@Immutable
internal data class ConsumptionPath(
    val path: Path,
    val pathStartX: Float,
    val pathEndX: Float,
    val isBelowForecast: Boolean,
    val isFuture: Boolean
)
