/*
 * Draw-behind modifiers paint a shadow band along a composable's bottom or top edge, in flat
 * colour or a vertical gradient. Two helpers attach a modifier only when a condition holds. The
 * flat-colour variants draw a diagonal line through the canvas, then stroke a rectangle with SrcIn
 * blending, which keeps colour only where destination pixels already exist.
 */
package com.norriria.watts.core.ui.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

val defaultShadowColor = Color(0x80E0E0E0)
val defaultShadowFlags = 0

fun Modifier.bottomShadow(
    shadowSize: Float,
    color: Color = defaultShadowColor,
) = drawBehind {
    // The band covers the last shadowSize pixels: a 100 px box with shadowSize 8 spans y 92 to
    // 100.
    val topOfRect = size.height - shadowSize
    val bottomOfRect = size.height
    val stroke = Stroke(
        width = shadowSize,
    )
    drawIntoCanvas {
        val frameworkPaint = Paint()
            .apply {
                asFrameworkPaint().apply {
                    isAntiAlias = true
                    this.color = color.toArgb()
                }
            }
        frameworkPaint.color = color
        it.drawLine(
            Offset(x = 0f, y = topOfRect),
            Offset(x = size.width, y = bottomOfRect),
            frameworkPaint,
        )
    }
    drawRect(
        color = color,
        topLeft = Offset(0f, topOfRect),
        size = Size(size.width, shadowSize),
        style = stroke,
        blendMode = BlendMode.SrcIn,
    )
}

fun Modifier.topShadow(
    shadowSize: Float,
    color: Color = defaultShadowColor,
) = drawBehind {
    val bottomOfRect = shadowSize
    val topOfRect = 0f
    val shadowHeight = shadowSize
    val stroke = Stroke(width = shadowHeight)
    drawIntoCanvas {
        val frameworkPaint = Paint()
            .apply {
                asFrameworkPaint().apply {
                    isAntiAlias = true
                    this.color = color.toArgb()
                }
            }
        frameworkPaint.color = color
        it.drawLine(
            Offset(x = 0f, y = bottomOfRect),
            Offset(x = size.width, y = topOfRect),
            frameworkPaint,
        )
    }
    // With no topLeft or size, the stroke traces the full bounds, and half of its width falls
    // outside them.
    drawRect(
        color = color,
        style = stroke,
        blendMode = BlendMode.SrcIn,
    )
}

fun Modifier.topShadow(
    shadowSize: Dp,
    colorStops: List<Pair<Float, Color>>,
) = drawBehind {
    // The gradient runs from y 0 to shadowSize in px, and each stop is a fraction of that span.
    // Below endY the last colour is clamped across the rest of the rect.
    drawRect(
        brush = Brush.verticalGradient(
            *colorStops.toTypedArray(),
            startY = 0f,
            endY = shadowSize.toPx()
        ),
        blendMode = BlendMode.SrcIn
    )
}

/**
 * The composable lambda is applied to a fresh Modifier and then chained, so the lambda may read
 * composition locals.
 */
@Composable
inline fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier =
    if (condition) {
        then(Modifier.modifier())
    } else {
        this
    }

/**
 * Takes a prebuilt modifier instead, for use outside composition.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier): Modifier =
    if (condition) {
        then(modifier)
    } else {
        this
    }
