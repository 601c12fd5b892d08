/*
 * Places a marker for the current consumption on a chart and measures its label.
 * rememberCurrentValue finds the current period's position among the data map keys, measures the
 * formatted reading again only when one of its keys changes, and returns null when the period, its
 * entry or the reading is missing. The drawing extension then takes that index, reading and text
 * layout and maps them to canvas coordinates with an evenly spaced x step and a linear y scale. It
 * draws the label above the point, then a two-ring circle on it.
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
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.utils.chronounit.toIntervalUnit
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableMap

fun DrawScope.drawCurrentValueIndicator(
    textLayoutResult: TextLayoutResult,
    textAndIndicatorSpacing: Dp,
    textColor: Color,
    valueCount: Int,
    currentValueIndex: Int,
    currentConsumption: Float,
    maxY: Float,
    indicatorStrokeColor: Color,
    indicatorFillColor: Color,
    indicatorSize: Dp,
    indicatorInnerSize: Dp,
    innerHorizontalPaddingPx: Float,
    innerVerticalPaddingPx: Float,
) {
    // Points are spaced over the full width: 25 values on 480 px sit 20 px apart, with index 0 at
    // the left edge and index 24 at the right.
    val stepX = size.width / (valueCount - 1)
    // Consumption scales linearly, so with maxY 10 and height 200 a reading of 4 sits 80 px above
    // the bottom, at y = 120.
    val stepY = size.height / maxY

    val indicatorFullSize = indicatorSize.toPx()
    val indicatorCenterSize = indicatorInnerSize.toPx()

    // The ranges extend past the canvas by the inner padding, so a reading above maxY is clamped
    // to the top padding edge rather than drawn off the chart.
    val horizontalPossibleOffset = -innerHorizontalPaddingPx..size.width + innerHorizontalPaddingPx
    val verticalPossibleOffset = -innerVerticalPaddingPx..size.height + innerVerticalPaddingPx
    val offsetX = (stepX * currentValueIndex).coerceIn(horizontalPossibleOffset)
    val dataPointConsumptionY = (size.height - (stepY * currentConsumption)).coerceIn(verticalPossibleOffset)

    // The label's bottom edge sits the spacing plus the outer radius above the point's center.
    val textY = dataPointConsumptionY - textLayoutResult.size.height - textAndIndicatorSpacing.toPx() - (indicatorFullSize / 2f)
    // Centers the label on the point, then clamps its left edge so the label's full width stays
    // inside the padded range.
    val textX = (offsetX - (textLayoutResult.size.width / 2)).coerceIn(horizontalPossibleOffset.start, horizontalPossibleOffset.endInclusive - textLayoutResult.size.width)

    drawText(
        textLayoutResult,
        color = textColor,
        topLeft = Offset(
            x = textX,
            y = textY
        ),
    )

    // The stroke-colored circle goes first, and the smaller fill circle is drawn over it, which
    // leaves a ring as wide as half the size difference.
    drawCircle(
        color = indicatorStrokeColor,
        radius = indicatorFullSize / 2,
        center = Offset(
            x = offsetX,
            y = dataPointConsumptionY,
        ),
    )

    drawCircle(
        color = indicatorFillColor,
        radius = indicatorCenterSize / 2,
        center = Offset(
            x = offsetX,
            y = dataPointConsumptionY,
        ),
    )
}

@Composable
fun rememberCurrentValue(
    data: ImmutableMap<ZonedDateTime, ConsumptionData>,
    currentHour: ZonedDateTime,
    currentConsumption: Double?,
    granularity: Granularity,
    textMeasurer: TextMeasurer,
    formatCurrentValue: (Float) -> String,
): CurrentValue? {
    val subHeadline = VelvoNexTheme.typography.subHeadline
    // Keys include currentConsumption, so a new reading alone re-measures the label.
    return remember(data, granularity, currentHour, currentConsumption) {

        // Truncation makes the current time equal a map key: with an hour unit, 14:37 becomes
        // 14:00.
        val truncateTo = granularity.toIntervalUnit()
        val truncatedCurrentHour = currentHour.truncatedTo(truncateTo)
        // The position comes from the map's iteration order. A missing key gives -1, which becomes
        // null.
        val index = data.keys.indexOf(truncatedCurrentHour).takeIf { it >= 0 }

        val currentConsumptionDataPoint = data[truncatedCurrentHour]?.consumption

        // A marker needs all three values. If any is missing, the result is null and nothing is
        // drawn.
        if (index != null && currentConsumptionDataPoint != null && currentConsumption != null) {
            val textLayoutResult = textMeasurer.measure(
                text = formatCurrentValue(currentConsumption.toFloat()),
                style = subHeadline,
                maxLines = 1,
            )

            CurrentValue(
                consumption = currentConsumption.toFloat(),
                currentEntryValue = currentConsumptionDataPoint.toFloat(),
                valueIndex = index,
                textLayoutResult = textLayoutResult,
            )
        } else { null }
    }
}
