package com.norriria.watts.component.velvonex.barchart.yaxislabel

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import app.ui.drawing.DividerLinesDrawer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Render Y-axis labels in the domain given with maxY and labelCount.
 *
 * Axis is rendered in a [Canvas] with the size of the Velvonex component, and the labels are positioned
 * at the height of each of the labels.
 */
class DefaultYAxisLabelRenderer(private val labelCount: Int, val decimalDigits: Int) :
    YAxisLabelRenderer {

    /**
     * maxY comes from the caller; the labels run from the first grid line up to a rounded-down
     * maxY.
     */
    @Composable
    override fun YAxisLabels(maxY: Float, modifier: Modifier) {
        val colors = VelvoNexTheme.colors
        // The cache is off because the measured layouts are kept by the remember below.
        val textMeasurer = rememberTextMeasurer(cacheSize = 0)

        val textStyle = VelvoNexTheme.typography.bodySmall.copy(
            color = VelvoNexTheme.colors.shade40
        )

        val gridLinePositions = remember(maxY, decimalDigits, labelCount) {
            calculateGridLinePositions(maxY, labelCount)
        }

        // The same labels are measured twice: one copy is drawn as an outline, the other over it
        val yAxisLabels = remember(gridLinePositions, decimalDigits) {
            val leftLayouts = gridLinePositions.map { yValue ->
                val formattedLabel = "%.${decimalDigits}f".format(yValue)
                textMeasurer.measure(formattedLabel, textStyle, maxLines = 1)
            }
            val rightLayouts = gridLinePositions.map { yValue ->
                val formattedLabel = "%.${decimalDigits}f".format(yValue)
                textMeasurer.measure(formattedLabel, textStyle, maxLines = 1)
            }
            leftLayouts to rightLayouts
        }

        Canvas(modifier = modifier.fillMaxSize()) {
            val drawer = DividerLinesDrawer(
                gridLinePositions,
                maxY,
                colors,
                locations = yAxisLabels.first,
                labels = yAxisLabels.second
            )

            drawer(this)
        }
    }
}

@VisibleForTesting
fun calculateGridLinePositions(maxY: Float, labelCount: Int): Collection<Float> {
    if (labelCount <= 0) return emptyList()  // Handle cases where no labels are needed

    // A sorted set keeps positions ascending and merges duplicates, e.g. all zeros when maxY is
    // negative.
    val list = sortedSetOf<Float>()

    // Handle the case where maxY is zero or negative
    val maxY = when {
        maxY == 0f -> 1f
        maxY < 0f -> 0f
        else -> {
            // Round maxY down to its first significant digit
            val scaleFactor = 10.0.pow(ceil(-log10(maxY.toDouble())).toInt()).toFloat()
            // Example: maxY 347 gives scaleFactor 0.01, so floor(3.47) / 0.01 = 300; maxY 0.047
            // gives 100, so 0.04.
            if (scaleFactor != 0f) floor(maxY * scaleFactor) / scaleFactor else 0f
        }
    }

    // Calculate the spacing between labels
    val gridSpacing = maxY / labelCount

    // Adds the labelCount - 1 inner positions; maxY 300 with 3 labels gives 100 and 200.
    repeat(labelCount - 1) { index ->
        list.add(gridSpacing * (index + 1))
    }

    // The top is added as maxY itself, not as spacing times labelCount, so no float drift.
    list.add(maxY)

    return list
}
