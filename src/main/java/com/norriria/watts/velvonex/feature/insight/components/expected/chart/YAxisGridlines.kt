/*
 * Computes evenly spaced y-axis gridline values up to maxY, measures their labels, and draws each
 * line with a right-aligned label under it. The composable returns ascending value-label pairs.
 * The draw extension maps each value to a pixel row using height divided by maxY, and always adds
 * a faint baseline at the bottom.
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

/**
 * The number of intervals, so gridlines fall at maxY times k divided by 5, for k from 1 to 5.
 */
private const val Y_STEPS = 5

private val gridlineStrokeWidth = 1.dp
private val labelVerticalOffset = 2.dp

@Composable
fun rememberYAxisGridlinesToLabelTextResults(
    textMeasurer: TextMeasurer,
    maxY: Float,
    formatYValue: (Float) -> String,
): List<Pair<Float, TextLayoutResult>> {
    val textStyle = VelvoNexTheme.typography.bodySmall

    // The sorted set removes duplicates and keeps values ascending. maxY 100 gives 20, 40, 60, 80
    // and 100, while maxY 0 collapses to the single value 0.
    val yValues = remember(maxY) {
        sortedSetOf(maxY).apply {
            for (yStep in 1 until Y_STEPS) {
                add(maxY / Y_STEPS * yStep)
            }
        }
    }

    // Only yValues is a key, so a change to formatYValue or the text style alone does not
    // re-measure the labels.
    val labels = remember(yValues) {
        yValues.map { yValue ->
            textMeasurer.measure(
                formatYValue(yValue),
                style = textStyle,
                maxLines = 1,
            )
        }
    }

    return yValues.zip(labels)
}

fun DrawScope.drawYAxisGridlinesAndLabels(
    maxY: Float,
    yValuesToLabelResults: List<Pair<Float, TextLayoutResult>>,
    labelColor: Color,
    gridlineColor: Color,
) {
    // Pixels per unit: a height of 250 with maxY 100 gives 2.5, so the value 40 maps to row 150.
    // When maxY is 0 the scale is 0, which puts every line on the bottom edge.
    val scaleY = if (maxY == 0f) 0f else size.height / maxY
    // Zero is in yValues only when maxY is 0, so the bottom line is drawn separately at 5% alpha.
    val bottomGridlineColor = gridlineColor.copy(alpha = 0.05f)

    drawLine(
        color = bottomGridlineColor,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = gridlineStrokeWidth.toPx(),
    )
    yValuesToLabelResults.forEach { (yValue, labelResult) ->
        val yPosition = size.height - yValue * scaleY

        drawLine(
            color = gridlineColor,
            start = Offset(0f, yPosition),
            end = Offset(size.width, yPosition),
            strokeWidth = gridlineStrokeWidth.toPx(),
        )

        // The label hangs 2dp below its gridline, with its right edge on the canvas edge.
        val labelY = yPosition + labelVerticalOffset.toPx()
        val posXLabel = size.width - labelResult.size.width
        val posYLabel = labelY
        drawText(
            labelResult,
            color = labelColor,
            topLeft = Offset(posXLabel, posYLabel),
        )
    }
}
