/*
 * Draws one x-axis cell of the price bar chart: a full-height box that gets a translucent
 * inverted-surface background when its item is at the current time, with the label anchored to the
 * bottom under 4dp of top padding. The label cross-fades whenever the first/last group flags
 * change. The text itself comes from PriceChartAxisLabelContent, which receives the item, this
 * renderer and the theme colour. The top-level formatters and hour lists supply date patterns and
 * the hour sets passed in as hourLabelsToShow.
 */
package com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.chart.PriceChartAxisLabelContent
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import java.time.format.DateTimeFormatter

class PriceChartXAxisLabelRenderer(
    val isChartItemAtCurrentTime: (ChartDataItem) -> Boolean,
    val hourLabelsToShow: List<Int>,
    val delimiter: String
) : XAxisLabelRenderer<ChartDataItem> {
    @Composable
    override fun XAxisLabel(
        item: ChartDataItem?,
        index: Int,
        firstGroup: Boolean,
        lastGroup: Boolean,
        modifier: Modifier
    ) {
        // Read once so the highlight and the label content use the same theme colour.
        val surfaceInvert = VelvoNexTheme.colors.surfaceInvert
        // Highlights the cell of the item at the current time
        val cellContainerModifier = modifier
            .fillMaxHeight()
            .conditional(
                item != null && isChartItemAtCurrentTime(item)
            ) { background(surfaceInvert.copy(alpha = 0.25f)) }

        Box(
            modifier = cellContainerModifier,
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier.padding(top = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The pair is the animation key, so the label re-animates only when either flag
                // flips. The new label fades in over 220ms after a 90ms delay, while the old one
                // fades out within those first 90ms.
                AnimatedContent(
                    targetState = firstGroup to lastGroup,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(220, delayMillis = 90))
                            .togetherWith(fadeOut(animationSpec = tween(90)))
                    },
                    label = "BarChart XAxisRenderer TemporalWithDelimiters animated text",
                ) {
                    // Colour.value is an unsigned packed colour, and toLong keeps its bits. The
                    // returned lambda is invoked with the animation scope and the current flag
                    // pair.
                    PriceChartAxisLabelContent(item, this@PriceChartXAxisLabelRenderer, surfaceInvert.value.toLong())(this, it)
                }
            }
        }
    }
}

internal val dayOfMonthFormatter = DateTimeFormatter.ofPattern("d")
/**
 * "HH" is a zero-padded 24-hour hour, for example 09.
 */
internal val hourFormatter = DateTimeFormatter.ofPattern("HH")
internal val weekdayDayFormatter = DateTimeFormatter.ofPattern("E d")
internal val hourMinuteFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Hour 23 is used rather than 24 because hours run 0..23.
 */
val hourlyChartLabelsToShow: List<Int> = listOf(0, 6, 12, 18, 23)
/**
 * Every hour of the day, 0 through 23.
 */
val fifteenMinChartLabelsToShow: List<Int> = (0..23).toList()
