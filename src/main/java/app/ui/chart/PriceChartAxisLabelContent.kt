/*
 * Builds the x-axis label for one price-chart bar, choosing its text from the selection and
 * transition flags and from the item type. A selected item, or the item at the current time, gets
 * a full weekday-day or hour-minute label. That label is drawn on a filled, arc-decorated
 * background in the inverted text color. Other items show a sparse day-of-month or hour label, or
 * the renderer's delimiter. During a transition an unselected label is blank. The renderer
 * supplies the current-time check, the hours to show and the delimiter, and the font scale is
 * capped so labels never grow past the default size.
 */
package app.ui.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.xaxislabel.barChartSelectedBarLabelArcDecor
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.PriceChartXAxisLabelRenderer
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.dayOfMonthFormatter
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.hourFormatter
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.hourMinuteFormatter
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.weekdayDayFormatter
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import kotlin.ranges.coerceAtMost

/**
 * Holds one bar's data item, which may be null, the renderer that decides which labels appear, and
 * barIndex, which the selected background uses as its color value.
 */
class PriceChartAxisLabelContent(
    private val dataItem: ChartDataItem?,
    private val labelRenderer: PriceChartXAxisLabelRenderer,
    private val barIndex: Long
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, destruct: Pair<Boolean, Boolean>) {
        // The pair is read as (selected, transitioning); both are Booleans, so swapping their
        // order would go unnoticed by the compiler.
        val (isSelected: Boolean, isTransitioning: Boolean) = destruct
        // A null item, or an unselected one during a transition, yields a single space rather than
        // an empty string.
        val labelText: String = dataItem?.let { item: ChartDataItem ->
            if (isSelected) {
                when (item) {
                    is ChartDataItem.Day -> weekdayDayFormatter.format(item.date)
                    is ChartDataItem.Hour -> hourMinuteFormatter.format(item.time)
                }
            } else if (!isTransitioning) {
                // The current-time item keeps its full label even when unselected, which matches
                // the highlighted style chosen below.
                if (labelRenderer.isChartItemAtCurrentTime(item)) {
                    when (item) {
                        is ChartDataItem.Day -> weekdayDayFormatter.format(item.date)
                        is ChartDataItem.Hour -> hourMinuteFormatter.format(item.time)
                    }
                } else {
                    when (item) {
                        is ChartDataItem.Day -> {
                            // Days 1, 8, 15, 22, 29 and 31 get a number. For day 15, (15 - 1) % 7
                            // is 0, so it is labeled; day 16 gives 1 and falls back to the
                            // delimiter unless it is the current item.
                            if ((item.date.dayOfMonth - 1) % 7 == 0 || item.date.dayOfMonth == 31 || labelRenderer.isChartItemAtCurrentTime(
                                    item
                                )
                            ) dayOfMonthFormatter.format(item.date) else labelRenderer.delimiter
                        }

                        is ChartDataItem.Hour -> {
                            // Because && binds tighter than ||, this reads as (listed hour and
                            // minute 0) or current item. For example, with 14 listed, 14:00 is
                            // labeled and 14:30 is not.
                            val label = if (labelRenderer.hourLabelsToShow.contains(
                                    item.time.hour
                                ) && item.time.minute == 0 || labelRenderer.isChartItemAtCurrentTime(
                                    item
                                )
                            ) hourFormatter.format(item.time) else labelRenderer.delimiter
                            label
                        }
                    }
                }
            } else {
                " "
            }
        } ?: " "
        // Recomputed only when the selection, the transition or the current-time result changes;
        // true means the unselected current item is drawn with the selected highlight.
        val isCurrentChartItem: Boolean =
            remember(isSelected, isTransitioning, dataItem?.let { item: ChartDataItem ->
                labelRenderer.isChartItemAtCurrentTime(
                    item
                )
            }) {
                !isSelected && !isTransitioning && dataItem != null && labelRenderer.isChartItemAtCurrentTime(
                    dataItem
                )
            }

        // Caps fontScale at 1, so a user scale of 1.3 becomes 1.0 while 0.85 stays as it is;
        // density itself is passed through unchanged.
        CompositionLocalProvider(
            LocalDensity provides Density(
                density = LocalDensity.current.density,
                fontScale = LocalDensity.current.fontScale.coerceAtMost(1.0f)
            )
        ) {
            // Empty placeholder text with merged semantics.
            Text(
                text = "",
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .semantics(mergeDescendants = true) { },
                style = VelvoNexTheme.typography.body
            )

            if (isSelected || isCurrentChartItem) {
                // Remembered per barIndex so the same draw lambda is reused across recompositions;
                // the ULong conversion passes barIndex's bits as the packed color value.
                val drawLabelBackground: DrawScope.() -> Unit = remember(barIndex) {
                    { drawRect(color = Color(barIndex.toULong())) }
                }
                Text(
                    text = labelText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind(drawLabelBackground)
                        .barChartSelectedBarLabelArcDecor()
                        .padding(4.dp),
                    style = VelvoNexTheme.typography.body,
                    maxLines = 1,
                    color = VelvoNexTheme.colors.textInvert
                )
            } else {
                // The Box stacks the visible small label over an invisible one in the selected
                // style. Its size follows the larger text, so switching selection keeps the label
                // height.
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // Unselected label (with the real color), which we see when the item is not selected.
                    Text(
                        text = labelText,
                        modifier = Modifier.fillMaxWidth(),
                        // Changing the text color for unselected label
                        color = if (labelText == labelRenderer.delimiter) {
                            // Only text equal to the delimiter is dimmed; all other labels use the
                            // primary color.
                            VelvoNexTheme.colors.textSecondary
                        } else {
                            VelvoNexTheme.colors.textPrimary
                        },
                        style = VelvoNexTheme.typography.bodySmall.copy(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        ),
                        maxLines = 1
                    )
                    // Invisible label in the selected style (used to calculate the label height).
                    Text(
                        text = labelText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .alpha(0f),
                        style = VelvoNexTheme.typography.body,
                        maxLines = 1,
                        color = VelvoNexTheme.colors.textInvert
                    )
                }
            }
        }
    }
}
