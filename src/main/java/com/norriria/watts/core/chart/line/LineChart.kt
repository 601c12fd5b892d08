/*
 * Draws daily series as a line chart: each input becomes a colored line, each non-empty input also
 * gets a single-point series that shows a cap icon at its last value, and short gray segments run
 * along y = 0. LineChart builds the entry series and a matching list of line specs in the same
 * order, so the nth spec styles the nth series. It hands both to Chart through wattsLineChart. The
 * sorted union of all day keys feeds the bottom axis formatter. wattsLineChart keeps one
 * remembered LineChart and rewrites its settings on every call.
 */
package com.norriria.watts.core.chart.line

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.axis.axisGuidelineComponent
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.axisTickComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.decoration.Decoration
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entriesOf
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.core.marker.Marker

@Composable
fun LineChart(
    chartData: List<ChartData>,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing. Past this point maxEntries is never null, so the null fallbacks
    // below are not reached.
    if (chartData.isEmpty()) return

    // Longest input's value count, which sets how far the baseline segments reach.
    val maxEntries = chartData.maxOfOrNull { it.data.values.size }
    val axisLabelsThemeColor = Color.Gray
    val decorationsThemeColor = Color.LightGray
    val chartModels = remember(chartData) {
        // Null values are dropped but the others keep their index as x, so across a missing day
        // the line runs straight from the value before to the value after.
        val mainChartModels = chartData.map { data ->
            data.data.values.mapIndexedNotNull { index, value ->
                value?.let { FloatEntry(x = index.toFloat(), y = it) }
            }
        }

        // One single-point series per non-empty input, at the last value. For example, 5 values
        // give x = 4, y = the last value; days without a value are not drawn. Empty inputs are skipped here and in endinggCaps, so the
        // counts stay equal.
        val lineEndingCaps = chartData.mapNotNull { data ->
            if (data.data.isEmpty()) return@mapNotNull null
            listOf(
                element = FloatEntry(
                    x = data.data.values.indexOfLast { it != null }.toFloat(),
                    y = data.data.values.lastOrNull { it != null } ?: 0f,
                )
            )
        }

        // dummy lines used to pad the chart to vertical-align to labels
        val padding = maxEntries?.let { count ->
            if (count > 0) {
                // Each series is one segment at y = 0 from x/8 to (x+1)/8, with x = 2 × index,
                // giving a dashed baseline. With 5 values the 16 segments start at 0, 0.25, …
                // 3.75, and the last ends at 3.875. A single value gives zero segments.
                List((count - 1) * 4) { index ->
                    val x = index * 2
                    entriesOf(x * 0.125f to 0, (x + 1) * 0.125f to 0)
                }
            } else {
                // When every input is empty, one point at x = 0 stays, so one series remains to
                // pair with the single padding spec.
                listOf(entriesOf(0))
            }
        } ?: listOf(entriesOf(0))

        (mainChartModels + lineEndingCaps + padding).toTypedArray()
    }

    // Sorted, de-duplicated union of all inputs' day keys, handed to DayValueFormatter for the
    // axis labels.
    val days = remember(chartData) {
        chartData.map { it.data.keys }
            .flatten()
            .toSortedSet()
            .toList()
    }

    // One spec per input in input order, matching mainChartModels. A null shader leaves no fill
    // under the line.
    val mainLines = remember(chartData) {
        chartData.map { data ->
            lineSpec(
                lineColor = data.lineColor,
                lineBackgroundShader = null,
            )
        }
    }

    // Skips the same empty inputs as lineEndingCaps so specs and series stay aligned. This is
    // built on every recomposition, not remembered. It also sets a white SRC_ATOP filter on the
    // input's own capDrawable, which turns the icon's drawn pixels white.
    val endinggCaps = chartData.mapNotNull { data ->
        if (data.data.isEmpty()) return@mapNotNull null
        val innerDrawable = ShapeDrawable(OvalShape()).apply {
            alpha = 0xFF
            setPadding(5, 5, 5, 5)
            paint.color = data.lineColor.toArgb()
            setBounds(0, 0, 20, 20)
        }
        val capDrawable = data.capDrawable
        capDrawable.setColorFilter(Color.White.toArgb(), PorterDuff.Mode.SRC_ATOP)

        // The transparent line leaves only the point visible. tintDrawable = false keeps the oval
        // in the line color, with the white icon layered on top.
        lineSpec(
            lineColor = Color.Transparent,
            lineBackgroundShader = null,
            point = shapeComponent(
                shape = Shapes.drawableShape(
                    LayerDrawable(arrayOf(innerDrawable, capDrawable)),
                    tintDrawable = false,
                    otherShape = Shapes.rectShape,
                ),
            ),
        )
    }

    // dummy lines used to pad the chart to vertical-align to labels
    val padding = remember(chartData) {
        maxEntries?.let { count ->
            if (count > 0) {
                // Same count as the padding series, (count − 1) × 4, so every baseline segment
                // gets a light gray 2 dp spec.
                List((count - 1) * 4) {
                    lineSpec(
                        lineColor = Color.LightGray,
                        lineThickness = 2.dp,
                        lineBackgroundShader = null,
                    )
                }
            } else {
                listOf(
                    lineSpec(
                        lineColor = Color.LightGray,
                        lineThickness = 2.dp,
                        lineBackgroundShader = null,
                    )
                )
            }
        } ?: listOf(
            lineSpec(
                lineColor = Color.LightGray,
                lineThickness = 2.dp,
                lineBackgroundShader = null,
            )
        )
    }

    // The order must match chartModels (main lines, then caps, then padding), or series would take
    // the wrong styles.
    val chartConfig = mainLines + endinggCaps + padding

    // Scrolling and zooming are off and the chart fills its width. The bottom axis has labels,
    // guidelines and ticks but no axis line. With the padding points on a 0.125 grid, a label
    // spacing of 8 steps comes to one whole index, that is one day.
    Chart(
        chart = wattsLineChart(chartConfig),
        model = entryModelOf(*chartModels),
        modifier = modifier,
        bottomAxis = rememberBottomAxis(
            label = axisLabelComponent(color = axisLabelsThemeColor),
            axis = null,
            guideline = axisGuidelineComponent(
                color = decorationsThemeColor,
                shape = Shapes.rectShape,
            ),
            tick = axisTickComponent(color = decorationsThemeColor, dynamicShader = null),
            valueFormatter = DayValueFormatter(dates = days),
            sizeConstraint = Axis.SizeConstraint.Auto(),
            titleComponent = null,
            title = null,
            labelRotationDegrees = currentChartStyle.axis.axisLabelRotationDegrees,
            itemPlacer = remember { AxisItemPlacer.Horizontal.default(spacing = 8) },
        ),
        chartScrollSpec = rememberChartScrollSpec(
            isScrollEnabled = false,
        ),
        isZoomEnabled = false,
        horizontalLayout = HorizontalLayout.FullWidth(32f, 128f),
    )
}

@Composable
fun wattsLineChart(
    lines: List<LineChart.LineSpec> = currentChartStyle.lineChart.lines,
    spacing: Dp = currentChartStyle.lineChart.spacing,
    decorations: List<Decoration>? = null,
    persistentMarkers: Map<Float, Marker>? = null,
    axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>? = null,
    targetVerticalAxisPosition: AxisPosition.Vertical? = null,
): LineChart {
    // The chart object survives recompositions, and every setting is reassigned on each call so it
    // follows new arguments.
    val chart = remember { LineChart() }
    chart.lines = lines
    chart.spacingDp = spacing.value
    chart.axisValuesOverrider = axisValuesOverrider
    chart.targetVerticalAxisPosition = targetVerticalAxisPosition
    // Null decorations or markers leave whatever the chart already holds rather than clearing it.
    decorations?.let { chart.setDecorations(it) }
    persistentMarkers?.let { chart.setPersistentMarkers(it) }
    return chart
}
