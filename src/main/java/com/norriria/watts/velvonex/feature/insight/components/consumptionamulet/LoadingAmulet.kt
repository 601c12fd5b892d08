/*
 * Draws an endlessly spinning loading indicator. An infinite transition drives an angle from 0 to
 * 360 degrees every 2000 ms, and a square canvas draws a fixed 270-degree arc with round caps,
 * rotated by that angle, so the open quarter appears to circle.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * strokeWidth goes straight into Stroke, so it is in pixels, not dp.
 */
@Composable
fun LoadingAmulet(
    strokeWidth: Float,
    modifier: Modifier = Modifier,
    color: Color = VelvoNexTheme.colors.iconSecondary
) {
    val infiniteTransition = rememberInfiniteTransition(label = "Loading infinite transition")
    // Restart jumps from 360 back to 0, which is the same orientation, so the loop has no visible
    // seam; tween's default easing makes the speed vary within each turn.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000),
            repeatMode = RepeatMode.Restart
        ),
        label = "Loading circle rotation infinite animation"
    )

    // aspectRatio(1f) keeps the canvas square so the arc stays circular, e.g. in a 200×100 space
    // it becomes 100×100.
    Canvas(
        modifier = modifier
            .aspectRatio(1f)
            .fillMaxSize()
    ) {
        // Spinning arc, rotated by the current animation angle
        rotate(rotationAngle) {
            // Rotation pivots on the canvas centre; the arc starts at 3 o'clock and sweeps 270
            // degrees clockwise.
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
    }
}
