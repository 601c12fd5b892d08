/*
 * Draw callback that paints a single rounded production bar growing up from the bottom of its
 * slot. The bar's width comes from an inset derived from the slot width and ProductionBarWidth,
 * and its color and height are read from State each time it draws.
 */
package historybar

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryProductionBarRenderer
import com.norriria.watts.velvonex.feature.history.components.chart.bar.ProductionBarWidth
import com.norriria.watts.velvonex.feature.history.components.chart.bar.ProductionStrokeWidth

/** Draws a production bar centered in its slot. */
class HistoryProductionBarDrawer(
    renderer: HistoryProductionBarRenderer,
    private val dashColor: CornerRadius,
    private val borderColor: State<Color>,
    private val dashedLineHeight: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(origin: DrawScope) {
        with(origin) {
            // Horizontal inset of the bar within its slot
            val inset = if (size.width.toDp() < ProductionBarWidth) {
                // A slot narrower than ProductionBarWidth falls back to an inset of
                // ProductionStrokeWidth. A wider slot is inset by half the spare width, but never
                // by less than the stroke width.
                ProductionStrokeWidth.toPx()
            } else {
                ((size.width.toDp() - ProductionBarWidth) / 2).coerceAtLeast(ProductionStrokeWidth).toPx()
            }
            // The floor of 1 px keeps a visible bar when twice the inset exceeds the width. For
            // example, a width of 30 and an inset of 20 give 1 px, centered at 14.5.
            val barWidth = (size.width - inset * 2).coerceAtLeast(1f)
            val color = borderColor.value
            val barHeight = dashedLineHeight.value
            // The bar's top is at size.height - barHeight, so a larger height grows the bar upward
            // from the bottom edge.
            drawRoundRect(
                color = color,
                topLeft = Offset((size.width - barWidth) / 2, size.height - barHeight),
                size = Size(barWidth, barHeight),
                cornerRadius = dashColor,
            )
        }
    }
}
