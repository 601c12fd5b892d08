package lambdas

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.min

/**
 * The content of CameraCutOut: a square as large as the space allows, marked by a bracket in each
 * corner, rounded by cutOutSize, with arms cutOutCornerLength long past the rounding, drawn with
 * a cutOutStroke line in cutOutColor.
 */
internal class AddMeterNavDirections(
    private val cutOutColor: Color,
    private val cutOutStroke: Dp,
    private val cutOutSize: Dp,
    private val cutOutCornerLength: Dp
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        Canvas(modifier = Modifier.size(min(scope.maxWidth, scope.maxHeight))) {
            val stroke = cutOutStroke.toPx()
            val radius = cutOutSize.toPx()
            val arm = cutOutCornerLength.toPx()
            val inset = stroke / 2
            // The top-start bracket; the other three are the same bracket turned about the centre.
            val bracket = Path().apply {
                moveTo(inset, inset + radius + arm)
                lineTo(inset, inset + radius)
                arcTo(Rect(inset, inset, inset + 2 * radius, inset + 2 * radius), 180f, 90f, false)
                lineTo(inset + radius + arm, inset)
            }
            listOf(0f, 90f, 180f, 270f).forEach { angle ->
                rotate(angle) {
                    drawPath(bracket, cutOutColor, style = Stroke(width = stroke))
                }
            }
        }
    }
}
