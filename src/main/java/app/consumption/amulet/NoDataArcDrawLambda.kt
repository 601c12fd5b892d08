/*
 * Draws a two-colored arc on a square-ish canvas. It insets the arc's bounding box by half the
 * stroke width, draws a dot in startColor and endColor at the arc's start and end angles, then
 * draws a butt-capped arc whose sweep gradient runs from startColor to endColor. The canvas is
 * rotated by startAngle around its center first, so the arc can be drawn from 0 through sweepAngle
 * with the gradient starting where the arc starts. restoreCanvasSize is called in a finally block
 * after the rotated drawing.
 */
package app.consumption.amulet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.noDataArcValue
import app.ui.compose2.ComposeHelpers
import drawing.DrawCalls

/**
 * Angles are in degrees, as Math.toRadians and rotate expect. The colors are packed Long values,
 * turned into Color through their ULong bits.
 */
class NoDataArcDrawLambda(
    val strokeWidth: Float,
    val startColor: Long,
    val endColor: Long,
    val startAngle: Float,
    val sweepAngle: Float,
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val arcColor = p1
        val scope = this
        noDataArcValue
        // colorspace is half the stroke width. It insets the arc's box so the stroke stays inside
        // the canvas, and it is also the radius of the end dots, so their diameter equals the
        // stroke width.
        val colorspace = scope.strokeWidth / 2f
        val fWidth = arcColor.size.width - scope.strokeWidth
        val fHeight = arcColor.size.height - scope.strokeWidth
        val sizeSize2 = Size(fWidth, fHeight)
        val colorC2 = Offset(colorspace, colorspace)
        val colorC3 = Offset(arcColor.size.width / 2f, arcColor.size.height / 2f)
        // Example: on a 100×100 canvas with strokeWidth 10, startAngle 135 and sweepAngle 270, the
        // radius is 45 and the center is (50, 50). The start dot lands near (18.2, 81.8), and the
        // end dot, at 405°, lands near (81.8, 81.8). The radius uses only the width.
        val fWidth2 = (arcColor.size.width - scope.strokeWidth) / 2f
        val radians = Math.toRadians(scope.startAngle.toDouble())
        val fCos = (Math.cos(radians).toFloat() * fWidth2) + colorC3.x
        val fSin = (Math.sin(radians).toFloat() * fWidth2) + colorC3.y
        val startPoint = Offset(fCos, fSin)
        val endRadians =
            Math.toRadians((scope.startAngle + scope.sweepAngle).toDouble())
        val fCos2 = (Math.cos(endRadians).toFloat() * fWidth2) + colorC3.x
        val fSin2 = (Math.sin(endRadians).toFloat() * fWidth2) + colorC3.y
        val endPoint = Offset(fCos2, fSin2)
        // Round caps at both ends of the arc
        DrawCalls.drawCircleWithColor(
            arcColor,
            Color(scope.startColor.toULong()),
            colorspace,
            startPoint,
            0f,
            null,
            null,
            0,
            120,
            null
        )
        DrawCalls.drawCircleWithColor(
            arcColor,
            Color(scope.endColor.toULong()),
            colorspace,
            endPoint,
            0f,
            null,
            null,
            0,
            120,
            null
        )
        val drawContext = arcColor.drawContext
        val size = drawContext.size
        // After rotating by startAngle, the gradient's 0 stop lines up with the arc's start.
        // endColor is reached at 0.9 of a full turn from that same point.
        drawContext.canvas.save()
        try {
            drawContext.transform.rotate(scope.startAngle, colorC3)
            DrawCalls.drawArcWithBrush(
                arcColor,
                Brush.sweepGradient(
                    0f to Color(scope.startColor.toULong()),
                    0.9f to Color(scope.endColor.toULong()),
                    center = colorC3
                ),
                0f,
                scope.sweepAngle,
                false,
                colorC2,
                sizeSize2,
                0f,
                Stroke(
                    width = scope.strokeWidth,
                    cap = StrokeCap.Butt
                ),
                null,
                0,
                832,
                null
            )
        } finally {
            // Being in finally, this call is reached even if building the brush or drawing the arc
            // throws.
            ComposeHelpers.restoreCanvasSize(drawContext, size)
        }
    }
}
