/*
 * Draws a small 12 dp square triangle icon that points in one of four directions and animates
 * every change. The direction, the active flag and the hidden flag each map to a target rotation,
 * tint and alpha. Each target is eased linearly over 500 ms and then applied to the same Icon,
 * through its modifier chain and its tint.
 */
package com.norriria.watts.homegrid.powerflow.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.homegrid.R
import app.homegrid.flowanimation.PlaceholderColors

@Composable
internal fun PowerFlowDirectionArrow(
    modifier: Modifier = Modifier,
    direction: Direction,
    isActive: Boolean,
    isHidden: Boolean = false,
) {
    // Clockwise degrees for Modifier.rotate, with Right at 0 as the unrotated drawable; because
    // the float itself is animated, a change from Top (270) to Right (0) turns back through 180
    // and 90 rather than a quarter turn forward.
    val targetRotation = when (direction) {
        Direction.Left -> 180f
        Direction.Right -> 0f
        Direction.Top -> 270f
        Direction.Bottom -> 90f
    }

    val rotation by animateFloatAsState(
        targetValue = targetRotation,
        animationSpec = tween(500, easing = LinearEasing),
        label = "powerFlowArrowRotation"
    )

    val arrowColor by animateColorAsState(
        targetValue = Color((if (isActive) PlaceholderColors.primaryColor else PlaceholderColors.secondaryColor).toULong()),
        animationSpec = tween(500, easing = LinearEasing),
        label = "powerFlowArrowTint"
    )

    // Hiding only fades the arrow out, so it still takes up its 12 dp in the layout.
    val alpha by animateFloatAsState(
        targetValue = if (isHidden) 0f else 1f,
        animationSpec = tween(500, easing = LinearEasing),
        label = "powerFlowArrowAlpha"
    )

    Icon(
        painter = painterResource(id = R.drawable.ic_triangle_arrow_right),
        contentDescription = null,
        modifier = modifier
            .width(12.dp)
            .aspectRatio(1f)
            .rotate(rotation)
            .alpha(alpha),
        tint = arrowColor
    )
}

@Composable
private fun PowerFlowArrowPreview() {
    Box(modifier = Modifier.background(Color.White)) {
        PowerFlowDirectionArrow(
            direction = Direction.Bottom,
            isActive = true,
            isHidden = false
        )
    }
}
