/*
 * Returns a drawing routine for a chart that compares consumption against a forecast. The chart
 * shows a shaded region up to the current value, y-axis gridlines, straight forecast segments,
 * consumption paths with gradient fills, an optional current-value indicator and x-axis labels.
 * The outer inset reserves side margins and top room for the current-value text, and the inner
 * inset reserves bottom room for the x labels. buildForecastLines produces the segment geometry,
 * and toConsumptionPaths splits consumption into paths relative to the forecast. chartHeight is
 * captured inside the inner inset so the x labels can be placed below the chart afterwards.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import kotlinx.collections.immutable.ImmutableMap
import java.time.ZonedDateTime

/**
 * The function returns a lambda over DrawScope instead of drawing directly, so the caller supplies
 * the scope and every parameter is captured by the closure.
 */
internal fun ConsumptionVsForecastCanvas(
    currentValue: CurrentValue?,
    bottomPadding: Int,
    yMaxValue: Float,
    yAxisLabels: List<String>,
    gridlineColor: Color,
    labelColor: Color,
    seriesData: ImmutableMap<ZonedDateTime, TimeSeriesWithForecastEntry>,
    now: ZonedDateTime,
    indicatorColor: Color,
    lineColor: Color,
    fillColorPrimary: Color,
    fillColorSecondary: Color,
    primaryStrokeColor: Color,
    secondaryStrokeColor: Color,
    indicatorTint: Color,
    indicatorBorderColor: Color,
    xAxisLabels: List<String>,
) = fun(scope: DrawScope) = with(scope) {
    // Top space for the current-value label is its text height plus one axis stroke width, or zero
    // when there is no current value.
    val currentValueHeight = if (currentValue != null) {
        currentValue.textLayoutResult.size.height + axisStrokeWidth.toPx()
    } else {
        0f
    }
    val halfLabelSpacing = labelSpacing.toPx() / 2
    // bottomPadding is an Int and is added as pixels without conversion.
    val bottomInset = bottomPadding + halfLabelSpacing
    val topInset = currentValueHeight + halfLabelSpacing

    inset(halfLabelSpacing, topInset, halfLabelSpacing, 0f) {
        // The inner inset's reduced height is only known inside that block, so it is copied here
        // for the x-label placement after the block ends.
        var chartHeight = 0f

        // The chart area leaves room at the bottom for the x-axis labels
        inset(0f, 0f, 0f, bottomInset) {
            val canvasWidth = size.width
            val canvasHeight = size.height

            // Highlight the chart area up to the current value
            currentValue?.let {
                // X positions are spaced evenly by index, so for 25 entries across a width of 480
                // an index of 6 maps to 6 * 480 / 24 = 120.
                val valueXPos = it.valueIndex * canvasWidth / (seriesData.size - 1)
                drawRect(
                    color = indicatorColor,
                    topLeft = Offset(0f, 0f),
                    size = size.copy(width = valueXPos)
                )
            }

            drawYAxisGridlinesAndLabels(yMaxValue, yAxisLabels, gridlineColor, labelColor)

            val (consumption, forecast) = buildForecastLines(
                seriesData = seriesData,
                yMaxValue = yMaxValue,
                canvasWidth = canvasWidth,
                canvasHeight = canvasHeight,
                now = now
            )
            val consumptionPaths = consumption.toConsumptionPaths(forecast)

            // Null forecast segments are skipped, which leaves gaps in the forecast line.
            forecast.filterNotNull().forEach { line ->
                drawLine(
                    color = lineColor,
                    start = line.from,
                    end = line.to,
                    strokeWidth = gridStrokeWidth.toPx(),
                    cap = StrokeCap.Butt,
                )
            }

            for (path in consumptionPaths) {
                if (!path.isFuture) {
                    // The fill closes the consumption line down to the bottom edge between the
                    // path's start and end x, forming the area under it.
                    val fillPath = Path().apply {
                        addPath(path.path)
                        lineTo(path.pathEndX, canvasHeight)
                        lineTo(path.pathStartX, canvasHeight)
                        close()
                    }
                    // Segments below the forecast use the primary colours and the others use the
                    // secondary ones, for both fill and stroke.
                    val fillColor = if (path.isBelowForecast) fillColorPrimary else fillColorSecondary
                    drawPath(
                        path = fillPath,
                        brush = Brush.verticalGradient(
                            colors = listOf(fillColor, Color.Transparent),
                            startY = 0f,
                            endY = canvasHeight
                        )
                    )
                }

                val strokeColor = if (path.isBelowForecast) primaryStrokeColor else secondaryStrokeColor
                // Future paths get no fill and are stroked dashed.
                drawPath(
                    path = path.path,
                    color = strokeColor,
                    style = Stroke(
                        width = lineStrokeWidth.toPx(),
                        cap = StrokeCap.Butt,
                        pathEffect = if (path.isFuture) dashPathEffect else null
                    )
                )
            }

            chartHeight = size.height

            if (currentValue != null) {
                // The indicator is drawn last so it sits above the lines, and its axis line colour
                // is fixed to black.
                drawCurrentValueIndicator(
                    textLayoutResult = currentValue.textLayoutResult,
                    axisLineStrokeWidth = axisStrokeWidth,
                    axisLineColor = Color.Black,
                    chartRangeSize = seriesData.size,
                    valueIndex = currentValue.valueIndex,
                    value = currentValue.currentEntryValue,
                    yMaxValue = yMaxValue,
                    indicatorColor = indicatorTint,
                    indicatorBorderColor = indicatorBorderColor,
                    labelSpacing = labelSpacing,
                    labelPadding = labelPadding,
                    horizontalInset = halfLabelSpacing,
                    topInset = halfLabelSpacing,
                )
            }
        }

        // The x labels start half a label spacing below the chart area recorded above.
        inset(0f, chartHeight + halfLabelSpacing, 0f, 0f) {
            drawXAxisLabels(xAxisLabels, halfLabelSpacing)
        }
    }
}
