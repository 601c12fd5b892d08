/*
 * Draws a small triangular marker whose colour and orientation follow a consumption status. One
 * animation rotates the canvas and another fills the path, so status changes transition smoothly
 * instead of jumping.
 */
package com.norriria.watts.velvonex.feature.consumption.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus

@Composable
fun ConsumptionStatusIcon(
    status: ConsumptionStatus?,
    modifier: Modifier = Modifier,
) {
    // Only BELOW_FORECAST turns the marker upside down; every other status, null included, keeps
    // it at 0 degrees.
    val rotationDegree by animateFloatAsState(
        targetValue = when (status) {
            ConsumptionStatus.BELOW_FORECAST -> 180f
            else -> 0f
        },
        animationSpec = TweenSpec(
            durationMillis = VelvoNexTheme.animationDuration.movementMedium,
            easing = FastOutSlowInEasing,
        ),
        label = "Budget Status Icon Rotation",
    )
    // A null status animates to transparent, so the marker fades out, while below and within
    // forecast share one colour.
    val targetArcColor = when (status) {
        null -> Color.Transparent
        ConsumptionStatus.BELOW_FORECAST,
        ConsumptionStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.surfaceActualUnder
        ConsumptionStatus.ABOVE_FORECAST -> VelvoNexTheme.colors.surfaceActualOver
        ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> VelvoNexTheme.colors.surfaceActualMax
    }
    // Kept as a State and read through value inside onDraw, so each animated frame reaches the
    // drawing code.
    val arcColor = animateColorAsState(
        targetValue = targetArcColor,
        label = "Consumption Arc color",
    )

    // The rotate modifier turns the 14 by 10 dp canvas around its centre, so 180 degrees flips the
    // triangle vertically and horizontally.
    Canvas(modifier = modifier
        .size(DpSize(14.dp, 10.dp))
        .rotate(rotationDegree),
        onDraw = {
            val strokeWidth = 3.dp.toPx()
            val hubHeight = 2.dp.toPx()
            val path = Path()
                .apply {
                    // The path runs from bottom-left up to half the stroke width across and
                    // hubHeight above the bottom, then back down at strokeWidth, giving a triangle
                    // 3 dp wide and 2 dp tall.
                    moveTo(0f, size.height)
                    lineTo((strokeWidth / 2), (size.height - hubHeight))

                    lineTo(strokeWidth, size.height)
                }
            drawIntoCanvas { canvas ->

                canvas.drawPath(
                    path = path,
                    paint = Paint().apply {
                        color = arcColor.value
                        style = PaintingStyle.Fill
                        strokeJoin = StrokeJoin.Round
                    }
                )
            }
        }
    )
}
