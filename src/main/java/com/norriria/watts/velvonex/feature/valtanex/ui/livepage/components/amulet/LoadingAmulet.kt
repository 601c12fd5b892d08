/*
 * Draws a spinning loading indicator. An infinite transition turns a rotation angle from 0 to 360
 * degrees every two seconds. A square Canvas reads that angle on each frame and passes it, with
 * the tint, to the private draw helper. The helper hands the actual stroke to
 * BaseValtaNexAmuletDefaults.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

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
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun LoadingAmulet(
    modifier: Modifier = Modifier,
    color: Color = VelvoNexTheme.colors.iconSecondary
) {
    val infiniteTransition = rememberInfiniteTransition(label = "Loading infinite transition")
    // Restart jumps from 360 straight back to 0, which is the same visual angle, so the spin looks
    // seamless. Because tween keeps its default easing, each two-second turn speeds up and then
    // slows down instead of moving at a constant speed.
    val rotation: Float by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000),
            repeatMode = RepeatMode.Restart
        ),
        label = "Loading circle rotation infinite animation"
    )

    Canvas(
        modifier = modifier
            .aspectRatio(ratio = 1f)
            .fillMaxSize(),
        onDraw = { drawLiveAmulet(color, rotation) }
    )
}

// A quarter arc of the gauge ring, turned by rotation degrees
private fun DrawScope.drawLiveAmulet(color: Color, rotation: Float) {
    with(BaseValtaNexAmuletDefaults) {
        drawStrokeArc(sweepAngle = 90f, color = color, startAngle = rotation)
    }
}
