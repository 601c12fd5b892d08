/*
 * Draws a consumption-versus-forecast line chart on a Compose Canvas, with value gridlines, a
 * dashed forecast line, a solid consumption line, a current-hour marker and labels under the x
 * axis. Entries are spread evenly across the width in map iteration order, and values are scaled
 * against the largest consumption or forecast value. buildForecastLines turns each pair of
 * neighbouring entries into one consumption segment and one forecast segment, and splits both
 * where they cross using findIntersection. toConsumptionPaths then joins runs of segments into
 * paths, and createConsumptionPath decides whether each path is in the future and whether it lies
 * below the other series, which picks its colour.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import kotlinx.collections.immutable.ImmutableMap
import java.time.ZonedDateTime
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Dash and gap lengths are plain pixels, not dp, so the dash size changes with screen density.
 */
internal val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 20f)
internal val lineStrokeWidth = 3.dp
/**
 * Used as the stroke width of the dashed forecast line; gridlines use axisStrokeWidth.
 */
internal val gridStrokeWidth = 2.dp
/**
 * Rounds to the nearest whole number, so 12.4f is shown as "12" and 12.5f as "13".
 */
internal val valueFormatter: (Float) -> String = { value -> value.roundToInt().toString() }
internal val axisStrokeWidth = 2.dp
internal val labelSpacing = 16.dp
/**
 * Used as the outer radius of the current-hour marker; the inner dot uses half of it.
 */
internal val labelPadding = 9.dp

/**
 * data must not be empty, because maxOf throws on an empty map; with a single entry no segments or
 * current-hour marker are drawn.
 */
@Composable
internal fun ConsumptionVsForecastLineChart(
    granularity: Granularity,
    data: ImmutableMap<ZonedDateTime, ConsumptionData>,
    currentHour: ZonedDateTime,
    currentValue: Double?,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    val consumptionColor = VelvoNexTheme.colors.valueConsumption05
    val aboveForecastColor = VelvoNexTheme.colors.rank01
    val pastForecastColor = VelvoNexTheme.colors.shade30
    val futureForecastColor = VelvoNexTheme.colors.rank02
    // A fixed grey that does not come from the theme, used only for consumption segments in the
    // future.
    val futureConsumptionColor = Color(0xFF646464)
    val gridlineColor = VelvoNexTheme.colors.shade40
    val gridlineLabelColor = VelvoNexTheme.colors.shade30
    val markerBackgroundColor = VelvoNexTheme.colors.surfaceCard
    val markerColor = VelvoNexTheme.colors.iconInvert
    val currentHourLineColor = VelvoNexTheme.colors.rank02

    // Each entry pairs a measured label with its colour; the list's index decides its x position.
    val xAxisLabels = rememberXAxisLabelTextResultsToLabelColors(
        data,
        textMeasurer,
        granularity,
    )
    // The tallest x label sets the space kept free at the bottom, and it is only recomputed when
    // the label list changes.
    val bottomPadding = remember(xAxisLabels) { xAxisLabels.maxOf { it.first.size.height } }
    // Null values count as 0, so if every value is null or zero this is 0, and the gridlines,
    // segments and marker dot are all skipped. For example, entries (consumption 3.2, forecast
    // 4.0) and (5.1, null) give 5.1.
    val maxEntry = remember(data) {
        data.maxOf { max(it.value.consumption ?: 0.0, it.value.forecast ?: 0.0) }.toFloat()
    }
    // Pairs of gridline value and measured label, derived from maxEntry.
    val yAxisGridlinesToLabels = rememberYAxisGridlinesToLabelTextResults(textMeasurer, maxEntry, valueFormatter)

    val markers = rememberCurrentValue(
        data,
        currentHour,
        currentValue,
        granularity,
        textMeasurer,
        valueFormatter,
    )

    Canvas(modifier = modifier) {
        // The plot area ends above the labels and the spacing, e.g. 400 px of height minus 30 px
        // of labels minus 32 px of spacing at density 2 leaves 338 px.
        val heightWithoutPadding = size.height - bottomPadding - labelSpacing.toPx()

        // Horizontal gridlines with their value labels
        if (maxEntry > 0f) {
            // Value 0 maps to the bottom of the plot area and maxEntry to the top, e.g. 2.5 of 5
            // on 338 px gives y 169.
            yAxisGridlinesToLabels.forEach { (gridlineValue, textResult) ->
                val y = heightWithoutPadding - gridlineValue / maxEntry * heightWithoutPadding

                drawLine(
                    color = gridlineColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = axisStrokeWidth.toPx(),
                )
                // The label sits on top of its gridline at the left edge.
                drawText(
                    textLayoutResult = textResult,
                    color = gridlineLabelColor,
                    topLeft = Offset(0f, y - textResult.size.height),
                )
            }
        }

        // The two lists are index-aligned: the same index covers the same interval in both, and
        // either entry may be null.
        val (consumptionLines, forecastLines) = buildForecastLines(
            map = data,
            maxEntry = maxEntry,
            width = size.width,
            heightWithoutPadding = heightWithoutPadding,
            selectedInterval = currentHour,
        )

        // Each series is given the other so that each path can tell whether it lies below it; only
        // the consumption result uses that flag here.
        val consumptionPathData = consumptionLines.toConsumptionPaths(forecastLines)
        val forecastPathData = forecastLines.toConsumptionPaths(consumptionLines)

        // The forecast is dashed and split into past and future parts
        forecastPathData.forEach { forecastPath ->
            drawPath(
                path = forecastPath.path,
                color = if (forecastPath.isFuture) futureForecastColor else pastForecastColor,
                style = Stroke(width = gridStrokeWidth.toPx(), pathEffect = dashPathEffect),
            )
        }

        consumptionPathData.forEach { consumptionPath ->
            drawPath(
                path = consumptionPath.path,
                color = when {
                    // The future check comes first, so future consumption stays grey whatever the
                    // forecast.
                    consumptionPath.isFuture -> futureConsumptionColor
                    consumptionPath.isBelowForecast -> consumptionColor
                    else -> aboveForecastColor
                },
                style = Stroke(width = lineStrokeWidth.toPx(), cap = StrokeCap.Round),
            )
        }

        // Marker at the current hour
        val currentIndex = data.keys.indexOf(currentHour)
        // Only drawn when currentHour is an exact key; at least two entries are needed so the x
        // spacing does not divide by zero.
        if (currentIndex >= 0 && data.size > 1) {
            // Uses the same spacing as the segments, e.g. index 3 of 7 entries on 600 px gives x
            // 300.
            val x = currentIndex * size.width / (data.size - 1)
            drawLine(
                color = currentHourLineColor,
                start = Offset(x, 0f),
                end = Offset(x, heightWithoutPadding),
                strokeWidth = axisStrokeWidth.toPx(),
            )
            val consumption = data[currentHour]?.consumption
            if (consumption != null && maxEntry > 0f) {
                val center = Offset(x, heightWithoutPadding - consumption.toFloat() / maxEntry * heightWithoutPadding)
                // A larger background circle under a dot half its radius forms a ring-style
                // marker.
                drawCircle(color = markerBackgroundColor, radius = labelPadding.toPx(), center = center)
                drawCircle(color = markerColor, radius = labelPadding.toPx() / 2, center = center)
            }
        }

        // Labels below the chart
        val labelStep = if (xAxisLabels.size > 1) size.width / (xAxisLabels.size - 1) else 0f
        // Labels are spread by their own count and centred on their x position, so they line up
        // with the data points only when there is one label per entry; a single label sits at x 0.
        xAxisLabels.forEachIndexed { index, (textResult, labelColor) ->
            drawText(
                textLayoutResult = textResult,
                color = labelColor,
                topLeft = Offset(
                    index * labelStep - textResult.size.width / 2f,
                    size.height - textResult.size.height,
                ),
            )
        }
    }
}

/**
 * Returns parallel consumption and forecast segment lists, with null where either end of a pair
 * lacks a value, split at crossings.
 */
private fun buildForecastLines(
    map: ImmutableMap<ZonedDateTime, ConsumptionData>,
    maxEntry: Float,
    width: Float,
    heightWithoutPadding: Float,
    selectedInterval: ZonedDateTime,
): Pair<List<Line?>, List<Line?>> {
    if (maxEntry == 0f) {
        return emptyList<Line?>() to emptyList<Line?>()
    }
    // A single entry gives an infinite step, but zipWithNext then yields no pairs, so both lists
    // stay empty.
    val xStep = width / (map.size - 1)

    if (xStep <= 0) return emptyList<Line?>() to emptyList<Line?>()

    val yRatio = heightWithoutPadding / maxEntry

    // n entries give n-1 pairs in map iteration order.
    val (consumptionLines, forecastLines) = map.values.zipWithNext { current, next ->
        val consumptionLine = if (current.consumption != null && next.consumption != null) {
            // indexOf returns the first value equal to this one and rescans the values each time.
            val currentIndex = map.values.indexOf(current)
            val nextIndex = map.values.indexOf(next)
            // Canvas y grows downward, so a value is subtracted from the bottom, e.g. 2 with
            // yRatio 67.6 on 338 px gives 202.8.
            val currentConsumptionLineY = heightWithoutPadding - current.consumption.toFloat() * yRatio
            val nextConsumptionLineY = heightWithoutPadding - next.consumption.toFloat() * yRatio
            // A segment counts as future when its starting entry ends after currentHour, so the
            // current hour's own segment is already future; isCrossing is decided in the second
            // pass.
            Line(
                from = Offset(currentIndex * xStep, currentConsumptionLineY),
                to = Offset(nextIndex * xStep, nextConsumptionLineY),
                isFuture = current.period.endExclusive > selectedInterval.toInstant(),
                isCrossing = false,
            )
        } else {
            null
        }

        val forecastLine = if (current.forecast != null && next.forecast != null) {
            val currentIndex = map.values.indexOf(current)
            val nextIndex = map.values.indexOf(next)
            val currentForecastLineY = heightWithoutPadding - current.forecast.toFloat() * yRatio
            val nextForecastLineY = heightWithoutPadding - next.forecast.toFloat() * yRatio
            Line(
                from = Offset(currentIndex * xStep, currentForecastLineY),
                to = Offset(nextIndex * xStep, nextForecastLineY),
                isFuture = current.period.endExclusive > selectedInterval.toInstant(),
                isCrossing = false,
            )
        } else {
            null
        }
        consumptionLine to forecastLine
    }
        .unzip()

    // The second pass splits crossing pairs and marks where a new path must start, adding the same
    // number of entries to both lists so they stay aligned.
    val consumptionLinesWithEdgeCases = mutableListOf<Line?>()
    val forecastLinesWithEdgeCases = mutableListOf<Line?>()
    for (i in consumptionLines.indices) {
        val consumptionLine = consumptionLines.getOrNull(i)
        val forecastLine = forecastLines.getOrNull(i)
        // True while the output is still empty or its last consumption entry is null.
        val areBothPreviousNull = consumptionLinesWithEdgeCases.lastOrNull() == null
        when {
            // If either segment is missing, both pass through unchanged with no crossing test.
            consumptionLine == null || forecastLine == null -> {
                consumptionLinesWithEdgeCases += consumptionLine
                forecastLinesWithEdgeCases += forecastLine
            }

            else -> {
                val intersection = findIntersection(consumptionLine, forecastLine)
                // Both lines starting at the same point on the y axis do not count as a crossing
                val isAtZero = consumptionLine.from.x == 0f && forecastLine.from.x == 0f &&
                    consumptionLine.from.y == forecastLine.from.y
                // Unsplit segments are marked as starts only at the first index or, for
                // consumption, after a gap.
                if (intersection == null || isAtZero) {
                    consumptionLinesWithEdgeCases += consumptionLine.copy(
                        isCrossing = i == 0 || areBothPreviousNull)
                    forecastLinesWithEdgeCases += forecastLine.copy(isCrossing = i == 0)
                    continue
                }
                // Both segments are cut at the crossing, and the second halves start new paths so
                // their colour can change there. Segments that only touch at an end also split,
                // because findIntersection accepts the end points, leaving a zero-length piece.
                consumptionLinesWithEdgeCases += consumptionLine.copy(
                    to = intersection, isCrossing = false)
                consumptionLinesWithEdgeCases += consumptionLine.copy(
                    from = intersection, isCrossing = true)
                forecastLinesWithEdgeCases += forecastLine.copy(
                    to = intersection, isCrossing = false)
                forecastLinesWithEdgeCases += forecastLine.copy(
                    from = intersection, isCrossing = true)
            }
        }
    }

    return consumptionLinesWithEdgeCases to forecastLinesWithEdgeCases
}

/**
 * Joins consecutive lines into paths; a new path starts after a gap, at a crossing
 * or where the line changes between past and future.
 */
private fun List<Line?>.toConsumptionPaths(otherList: List<Line?>): ArrayList<ConsumptionPath> {
    // The path being built; it is null after a gap and before the first segment.
    var path: Path? = null
    val currentSegmentLines = ArrayList<Line>()
    val otherSegmentLines = ArrayList<Line?>()
    // Nullable because it takes the null of a gap entry.
    var isPreviousFuture: Boolean? = false
    val list = ArrayList<ConsumptionPath>()
    forEachIndexed { index, line ->
        if (line == null) {
            path?.let { list.add(createConsumptionPath(currentSegmentLines, otherSegmentLines, it)) }
            path = null
            currentSegmentLines.clear()
            otherSegmentLines.clear()
        } else if (!line.isCrossing && isPreviousFuture == line.isFuture && path != null) {
            // otherSegmentLines stays index-aligned with currentSegmentLines and holds the other
            // series' segment for the same interval, or null.
            currentSegmentLines.add(line)
            otherSegmentLines.add(otherList.getOrNull(index))
            path?.lineTo(line.to.x, line.to.y)
        } else {
            // A crossing, a change between past and future, or the first segment after a gap
            // closes the current path and starts a new one.
            path?.let { list.add(createConsumptionPath(currentSegmentLines, otherSegmentLines, it)) }
            val newPath = Path()
            newPath.moveTo(line.from.x, line.from.y)
            newPath.lineTo(line.to.x, line.to.y)
            path = newPath
            currentSegmentLines.clear()
            otherSegmentLines.clear()
            currentSegmentLines.add(line)
            otherSegmentLines.add(otherList.getOrNull(index))
        }
        isPreviousFuture = line?.isFuture
        // Flushes the open path at the end; if the last entry is null the path is already closed
        // and null.
        if (index == lastIndex) {
            path?.let { list.add(createConsumptionPath(currentSegmentLines, otherSegmentLines, it)) }
        }
    }
    return list
}

private fun createConsumptionPath(
    lines: List<Line>,
    otherLines: List<Line?>,
    path: Path,
): ConsumptionPath {
    // Both ends fall back to 0 when there are no lines.
    val startX = lines.firstOrNull()?.from?.x ?: 0f
    val endX = lines.lastOrNull()?.to?.x ?: 0f
    // A larger y is further down the canvas, so the line lies below the other one
    val isBelowForecast = when {
        // With nothing to compare against, the path counts as below.
        lines.isEmpty() || otherLines.isEmpty() || otherLines.filterNotNull().isEmpty() -> true
        // A single segment compares the sums of its end y values, i.e. twice its midpoint, e.g.
        // 100+120=220 against 90+110=200 makes it below; a null other segment makes it not below.
        lines.size == 1 -> lines.first().let { it.from.y + it.to.y } >
            (otherLines.first()?.let { it.from.y + it.to.y } ?: Float.MAX_VALUE)
        else -> lines.withIndex().any { (index, line) ->
            line.to.y > (otherLines.getOrNull(index)?.to?.y ?: Float.MAX_VALUE)
        }
    }
    // One future segment makes the whole path future.
    val isFuture = lines.any { it.isFuture }
    return ConsumptionPath(
        path = path,
        pathStartX = startX,
        pathEndX = endX,
        isBelowForecast = isBelowForecast,
        isFuture = isFuture,
    )
}

/**
 * Solves both segments in parametric form, with t along line1 and u along line2. E.g.
 * (0,0)-(10,10) and (0,10)-(10,0) give denominator -200, t = u = 0.5, and the point (5,5).
 */
@VisibleForTesting
internal fun findIntersection(line1: Line, line2: Line): Offset? {
    val (x1, y1) = line1.from
    val (x2, y2) = line1.to
    val (x3, y3) = line2.from
    val (x4, y4) = line2.to

    val denominator = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4)

    // Overlapping collinear segments also return null, so they are never split.
    if (denominator == 0f) return null // Lines are parallel or coincident

    val t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / denominator
    val u = -((x1 - x2) * (y1 - y3) - (y1 - y2) * (x1 - x3)) / denominator

    // Both parameters must fall within 0 to 1, end points included, for the point to lie on both
    // segments.
    return if (t in 0.0..1.0 && u in 0.0..1.0) {
        Offset(x1 + t * (x2 - x1), y1 + t * (y2 - y1)) // Intersection point
    } else null
}
