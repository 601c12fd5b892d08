/*
 * Draw callback that paints one consumption bar slot onto a DrawScope, in a fixed order where
 * later shapes cover earlier ones. A horizontal inset is derived from the slot width against
 * BarWidth and shared by every shape. A base segment comes first, then a dashed outline only for
 * ESTIMATED items, then a centered half-width brush overlay unless the item is all estimated
 * together, and finally a top segment in borderColor. Colors and heights are read from the State
 * fields each time it draws.
 */
package historybar

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.feature.history.components.chart.bar.BarWidth
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarRenderer
import com.norriria.watts.velvonex.feature.history.components.chart.bar.StrokeWidth
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem

/** Draws a consumption bar, the dashed outline of an estimated value and the overlay segment. */
class HistoryConsumptionBarDrawer(
    renderer: HistoryConsumptionBarRenderer,
    private val dashColor: CornerRadius,
    private val actual: ConsumptionBarItem?,
    private val height: Boolean,
    private val background: Boolean,
    private val transparentColor: Brush,
    private val borderColor: Color,
    private val dashPathEffect: State<Color>,
    private val dashedLineHeight: State<Float>,
    private val width: State<Float>,
    private val transparentColorPrimary: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(origin: DrawScope) {
        with(origin) {
            // The slot width is converted to dp so it can be compared with BarWidth.
            val padding = size.width.toDp()
            // Horizontal inset of the bar within its slot
            val inset = if (padding < BarWidth) {
                // When the slot is narrower than the bar, the inset falls back to StrokeWidth.
                // Otherwise it centers the bar: with a 40 dp slot and a 20 dp BarWidth it is 10
                // dp, unless StrokeWidth is larger.
                StrokeWidth.toPx()
            } else {
                ((padding - BarWidth) / 2).coerceAtLeast(StrokeWidth).toPx()
            }
            val color = dashPathEffect.value
            val originalColor = dashedLineHeight.value
            // The base segment uses the color from dashPathEffect and the height from
            // dashedLineHeight.
            HistoryConsumptionBarRenderer.drawBarSegment(origin, color, dashColor, inset, originalColor)
            if (actual?.measuredQuality == MeasuredQuality.ESTIMATED) {
                // Half alpha is used only when height is false and background is true; every other
                // combination draws the outline fully opaque.
                val originBorder = if (!height && background) {
                    dashPathEffect.value.copy(alpha = 0.5f)
                } else {
                    dashPathEffect.value.copy(alpha = 1.0f)
                }
                val barHeight = dashedLineHeight.value
                // The stroke is 2 dp wide, with dashes of 24 px and gaps of 16 px, starting at
                // phase 0.
                val dashedLineStroke = Stroke(
                    width = 2.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(24f, 16f), 0f),
                )
                // The outline matches the base segment's height and sits on the bottom edge of the
                // slot.
                val y = size.height - barHeight
                // The outline's left edge is at inset + 4 and its right edge at size.width - inset
                // - 2. For example, a width of 100 and an inset of 10 give a left of 14 and a
                // width of 74.
                drawRoundRect(
                    color = originBorder,
                    topLeft = Offset(inset + 4, y),
                    size = Size(size.width - 6 - 2 * inset, barHeight),
                    cornerRadius = dashColor,
                    style = dashedLineStroke,
                )
            }
            // A null item still gets the overlay; it is skipped only for a non-null item marked
            // isAllEstimatedTogether.
            if (actual == null || !actual.isAllEstimatedTogether) {
                val segmentHeight = width.value
                // The overlay is half the inset bar width, never under 1 px. For example, a width
                // of 100 and an inset of 10 give 40 px, with the left edge at 30.
                val barWidth = ((size.width - 2 * inset) * 0.5f).coerceAtLeast(1f)
                drawRoundRect(
                    brush = transparentColor,
                    topLeft = Offset((size.width - barWidth) / 2.0f, size.height - segmentHeight),
                    size = Size(barWidth, segmentHeight),
                    cornerRadius = dashColor,
                )
            }
            // Drawn last, so this borderColor segment, with height transparentColorPrimary, covers
            // everything before it.
            HistoryConsumptionBarRenderer.drawBarSegment(origin, borderColor, dashColor, inset, transparentColorPrimary.value)
        }
    }
}
