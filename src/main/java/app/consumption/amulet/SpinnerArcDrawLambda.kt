/*
 * Draws a spinner ring rotated about the canvas center by the current rotationState value. The
 * ring is a full circle stroked with a sweep gradient from transparent to arcColor, followed by a
 * one-degree solid arc with round caps. The stroke width is strokeWidth times the smaller canvas
 * side, and the ring's box is inset by half of it on every side. Each of the two passes saves the
 * canvas, rotates and draws, and the state is read again before the second pass.
 */
package app.consumption.amulet

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.ui.compose2.ComposeHelpers
import drawing.DrawCalls

/**
 * strokeWidth is a fraction of the canvas' smaller side, not a pixel width. rotationState is read
 * during drawing, so each draw uses its current angle.
 */
class SpinnerArcDrawLambda(
    val strokeWidth: Float,
    val rotationState: State<Number>,
    val arcColor: Long,
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val arcColor = p1
        val scope = this
        // Example: on a 200×150 canvas with strokeWidth 0.1, the stroke is 15. The ring's box
        // starts at (7.5, 7.5) and measures 185×135.
        val totalWidth = arcColor.size.minDimension * scope.strokeWidth
        val fValue = this.rotationState.value.toFloat()
        val fC1 = arcColor.center
        val drawContext = arcColor.drawContext
        val size = drawContext.size
        drawContext.canvas.save()
        try {
            drawContext.transform.rotate(fValue, fC1)
            // Full circle with a gradient fading from transparent to the arc color
            DrawCalls.drawArcWithBrush(
                arcColor,
                Brush.sweepGradient(
                    colors = listOf(Color.Transparent, Color(scope.arcColor.toULong()))
                ),
                0f,
                360f,
                false,
                Offset(totalWidth / 2, totalWidth / 2),
                Size(arcColor.size.width - totalWidth, arcColor.size.height - totalWidth),
                0f,
                Stroke(
                    width = totalWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                ),
                null,
                0,
                832,
                null
            )
        } catch (e: Throwable) {
            // On failure, restoreCanvasSize runs and the error is rethrown.
            ComposeHelpers.restoreCanvasSize(drawContext, size)
            throw e
        }
        // On success, the canvas is restored and its size reset here, so the first rotation does
        // not add to the second.
        drawContext.canvas.restore()
        drawContext.size = size
        // Reading the state again gives the head the same angle as the ring, unless the value
        // changed between the two reads.
        val fValue2 = scope.rotationState.value.toFloat()
        val fC12 = arcColor.center
        val drawContext2 = arcColor.drawContext
        val size2 = drawContext2.size
        drawContext2.canvas.save()
        try {
            drawContext2.transform.rotate(fValue2, fC12)
            // Solid rounded head at the start of the gradient
            DrawCalls.drawArcWithColor(
                arcColor,
                Color(scope.arcColor.toULong()),
                0f,
                1f,
                false,
                Offset(totalWidth / 2, totalWidth / 2),
                Size(arcColor.size.width - totalWidth, arcColor.size.height - totalWidth),
                0f,
                Stroke(
                    width = totalWidth,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                ),
                null,
                0,
                832,
                null
            )
        } finally {
            // Being in finally, this call is reached whether or not drawing the head throws.
            ComposeHelpers.restoreCanvasSize(drawContext2, size2)
        }
    }
}
