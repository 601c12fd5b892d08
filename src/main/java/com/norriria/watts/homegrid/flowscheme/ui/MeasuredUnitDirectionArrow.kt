/*
 * Draws a 12dp square triangle icon that points in one of four directions and animates every
 * visual change. The direction sets a rotation angle, isActive picks one of two tint values, and
 * isExpanded fades the icon out. Each of the three values runs its own 500 ms linear tween, so a
 * change of inputs moves the arrow smoothly instead of jumping.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import app.homegrid.flowanimation.PlaceholderColors
import com.norriria.watts.homegrid.R

@Suppress("FunctionName")
@Composable
fun PowerFlowDirectionArrow(
    modifier: Modifier = Modifier,
    direction: Direction,
    isActive: Boolean,
    isExpanded: Boolean = false
) {
    // The drawable points right, so Right is 0 and the others are clockwise turns: Bottom 90, Left
    // 180, Top 270. The angle animates as a plain number, so Top to Right goes from 270 down to 0
    // through 180 rather than a quarter turn.
    val rotationAngle by animateFloatAsState(
        targetValue = when (direction) {
            Direction.Left -> 180f
            Direction.Right -> 0f
            Direction.Top -> 270f
            Direction.Bottom -> 90f
        },
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        ),
        label = "powerFlowArrowRotation",
    )

    // The chosen value is converted to ULong and read as a packed Color value, then animated
    // between the two tints.
    val colorMutation by animateColorAsState(
        targetValue = Color((if (isActive) PlaceholderColors.primaryColor else PlaceholderColors.secondaryColor).toULong()),
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        ),
        label = "powerFlowArrowTint",
    )

    // Expanded fades the arrow to fully transparent, but it still takes its 12dp of layout space.
    val alphaMutation by animateFloatAsState(
        targetValue = if (isExpanded) 0f else 1f,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing
        ),
        label = "powerFlowArrowAlpha"
    )

    Icon(
        painter = painterResource(R.drawable.ic_triangle_arrow_right),
        contentDescription = null,
        modifier = modifier
            .width(12.dp)
            .aspectRatio(1f)
            .rotate(rotationAngle)
            .alpha(alphaMutation),
        tint = colorMutation
    )
}
