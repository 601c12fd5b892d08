/*
 * Draws one horizontal grid line per value across a DrawScope, each with text right-aligned just
 * below it. Entries of values, locations and labels are paired by index, so both lists need at
 * least values.size items.
 */
package app.ui.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexColors

private val GridLineStrokeWidth = 1.dp

class DividerLinesDrawer(
    val values: Collection<Number>,
    val maxValue: Float,
    val watts: VelvoNexColors,
    val locations: List<TextLayoutResult>,
    val labels: List<TextLayoutResult>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        values.forEachIndexed { index, number ->
            val heightPos =
                scope.size.height - (scope.size.height * number.toFloat() / maxValue)
            val lineHeightPx = with(scope) { GridLineStrokeWidth.toPx() }

            scope.drawLine(watts.shade30, Offset(0f, heightPos), Offset(scope.size.width, heightPos), lineHeightPx)

            val textLocation = Offset(
                x = scope.size.width - locations[index].size.width,
                y = heightPos + with(scope) { 2.dp.toPx() }
            )

            // The locations entry is drawn first as a 3dp textInvert stroke, and the labels entry
            // is then painted on top at the same topLeft.
            scope.drawText(
                locations[index],
                color = watts.textInvert,
                topLeft = textLocation,
                drawStyle = Stroke(
                    width = with(scope) { 3.dp.toPx() },
                    join = StrokeJoin.Miter,
                ),
            )

            scope.drawText(
                labels[index],
                topLeft = textLocation,
            )
        }
    }
}
