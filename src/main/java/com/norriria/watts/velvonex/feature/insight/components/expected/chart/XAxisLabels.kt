/*
 * Builds the x-axis tick labels for a consumption chart and draws them evenly spaced along the
 * canvas. The composable turns the data keys into one slot per tick, based on granularity: a
 * number for chosen hours or days, or null, which becomes a bullet. It measures each slot and
 * pairs it with a colour, caching the list until data or granularity changes. The draw extension
 * takes that list, centres slot i at i times step, clamps it to the padded width and may skip the
 * second and second-last labels.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData

import java.time.ZonedDateTime

import kotlinx.collections.immutable.ImmutableMap

/**
 * Days of the month that get a numeric label in MONTH view; every other day gets a bullet.
 */
val monthLabelDays = listOf(1, 8, 15, 22, 29)
/**
 * Hours of the day that get a numeric label in DAY view.
 */
val dayLabelHours = listOf(0, 6, 12, 18, 23)

@Composable
fun rememberXAxisLabelTextResultsToLabelColors(
    data: ImmutableMap<ZonedDateTime, ConsumptionData>,
    textMeasurer: TextMeasurer,
    granularity: Granularity,
): List<Pair<TextLayoutResult, Color>> {
    val labelColorSecondary = VelvoNexTheme.colors.textSecondary
    val labelColorPrimary = VelvoNexTheme.colors.textPrimary
    val textStyle = VelvoNexTheme.typography.bodySmall

    return remember(data, granularity) {
        // DAY and MONTH give one slot per data entry, in map order, while WEEK always gives seven
        // slots and YEAR gives none.
        val labels = when (granularity) {
            Granularity.DAY -> data.map { dailyConsumption ->
                val hour = dailyConsumption.key.hour
                if (hour in dayLabelHours) dailyConsumption.key.hour else null
            }
            Granularity.WEEK -> listOf(1, 2, 3, 4, 5, 6, 7)
            Granularity.MONTH -> {
                data.map { dailyConsumption ->
                    val day = dailyConsumption.key.dayOfMonth
                    if (day in monthLabelDays) dailyConsumption.key.dayOfMonth else null
                }.toMutableList().apply {
                    // Nulls count as 0, so max is the largest labelled day. In a 30-day month max
                    // is 29, so 30 is appended as an extra slot; in a 29-day month nothing is
                    // added.
                    val max = maxBy { it ?: 0 } ?: 0
                    // The month length is taken from the first key's date.
                    val daysInMonth = data.keys.first().toLocalDate().lengthOfMonth()
                    if (max != daysInMonth) add(daysInMonth) // Always label the last day of the month
                }
            }
            Granularity.YEAR -> listOf()
        }

        // Numbered slots use the primary colour and bullet slots use the secondary colour.
        labels.map { label ->
            textMeasurer.measure(
                label?.toString() ?: "\u2022",
                style = textStyle,
                maxLines = 1,
            ) to if (label == null) {
                labelColorSecondary
            } else {
                labelColorPrimary
            }
        }
    }
}

fun DrawScope.drawXAxisLabels(
    textResults: List<Pair<TextLayoutResult, Color>>,
    innerHorizontalPaddingPx: Float,
) {
    val xOffsetToAvoidEdgeCode = 1.dp.toPx()
    if (textResults.isNotEmpty()) {
        // The width is split into size minus 1 intervals, so the first label sits at 0 and the
        // last at the full width. For example, a width of 600 with 7 labels gives a step of 100.
        val step = size.width / (textResults.size - 1)
        // Labels may extend into the inner padding on both sides.
        val xRangeForLabels = -innerHorizontalPaddingPx..(size.width + innerHorizontalPaddingPx)
        textResults.forEachIndexed { index, (textLayout, labelColor) ->
            val x = (index * step - textLayout.size.width / 2)
                .coerceAtLeast(-innerHorizontalPaddingPx)
                .coerceAtMost(size.width - textLayout.size.width + innerHorizontalPaddingPx)

            // Skip second text if it starts with first text overlap
            if (index == 1) {
                val firstTextWidth = textResults[0].first.size.width
                // The threshold is start plus 1.5 times the first label's width plus 1dp. For
                // example, padding 8 and a first width of 20 give a cutoff of -8 + 30 + 1 = 23.
                if (x < xRangeForLabels.start + (firstTextWidth / 2 + firstTextWidth) + xOffsetToAvoidEdgeCode) {
                    return@forEachIndexed
                }
            }

            // Skip second last text if it ends with last text overlap
            if (index == textResults.size - 2) {
                val lastTextWidth = textResults[textResults.size - 1].first.size.width
                // The second-last label is dropped when its right edge comes within the last
                // label's width plus 1dp of the padded end.
                if (x + textLayout.size.width > xRangeForLabels.endInclusive - lastTextWidth - xOffsetToAvoidEdgeCode) {
                    return@forEachIndexed
                }
            }

            drawText(
                textLayoutResult = textLayout,
                color = labelColor,
                topLeft = Offset(x, 0f)
            )
        }
    }
}
