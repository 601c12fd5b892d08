/*
 * Shared sizing constants and DrawScope helpers for drawing gauge arcs as strokes with round caps
 * by default. Both drawStrokeArc overloads draw the same arc, one painted with a Brush and one
 * with a solid Color, and both size their oval from consumptionGaugeStrokeWidth.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object BaseValtaNexAmuletDefaults {
    val topIconHeight: Dp = 32.dp
    /**
     * Stroke width as a fraction of the draw area's smaller side: a 200 x 160 px area gives 160 *
     * 0.0696 = 11.136 px.
     */
    val strokeWidthRatio = 0.0696f
    val animationDurationMillis = 500

    fun DrawScope.consumptionGaugeStrokeWidth(): Float = size.minDimension * strokeWidthRatio

    fun DrawScope.drawStrokeArc(
        sweepAngle: Float,
        brush: Brush,
        strokeWidth: Float = consumptionGaugeStrokeWidth(),
        startAngle: Float = 0f,
        strokeCap: StrokeCap = StrokeCap.Round,
        strokeJoin: StrokeJoin = Stroke.DefaultJoin,
    ) {
        // The oval is inset by half the default stroke width on each side and shrunk by the full
        // width, so a stroke centred on it stays inside the bounds; the inset uses the default
        // width even when another strokeWidth is passed. With startAngle 0 the arc begins at three
        // o'clock and positive sweeps run clockwise, and useCenter = false draws an open arc with
        // no lines to the centre.
        drawArc(
            brush = brush,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(consumptionGaugeStrokeWidth() / 2, consumptionGaugeStrokeWidth() / 2),
            size = Size(
                size.width - consumptionGaugeStrokeWidth(),
                size.height - consumptionGaugeStrokeWidth()
            ),
            style = Stroke(
                width = strokeWidth,
                cap = strokeCap,
                join = strokeJoin,
            )
        )
    }

    fun DrawScope.drawStrokeArc(
        sweepAngle: Float,
        color: Color,
        strokeWidth: Float = consumptionGaugeStrokeWidth(),
        startAngle: Float = 0f,
        strokeCap: StrokeCap = StrokeCap.Round,
        strokeJoin: StrokeJoin = Stroke.DefaultJoin,
    ) {
        // Same geometry and stroke settings as the Brush overload above, painted with a single
        // colour.
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = Offset(consumptionGaugeStrokeWidth() / 2, consumptionGaugeStrokeWidth() / 2),
            size = Size(
                size.width - consumptionGaugeStrokeWidth(),
                size.height - consumptionGaugeStrokeWidth()
            ),
            style = Stroke(
                width = strokeWidth,
                cap = strokeCap,
                join = strokeJoin,
            )
        )
    }
}
