/*
 * Draws one chart bar for a five-minute interval as two bottom-aligned columns, consumption on the
 * left and production on the right, each half the bar width. Each column's height scales its value
 * against chartHeight and maxYValue. Both heights feed animateFloatAsState, so a change in data or
 * chart size slides to the new height over 300 ms. The theme colors are read during composition
 * and captured by the draw lambdas.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.exchangetile.chart

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues

val defaultBarPadding = 10.dp
class FiveMinuteValuesBarRenderer : BarRenderer<FiveMinuteValues, Unit> {

    @Composable
    override fun Bar(
        values: FiveMinuteValues?,
        isSelected: Boolean,
        isActive: Boolean,
        barWidth: Int,
        chartHeight: Int,
        maxYValue: Float,
        unit: Unit?,
        modifier: Modifier
    ) {
        // Read once during composition and captured by both drawBehind lambdas below, which run in
        // the draw phase.
        val colors = VelvoNexTheme.colors

        // Bar heights in pixels, scaled against the chart height; non-finite or non-positive results become 0
        val consumedHeight = remember(chartHeight, maxYValue, values?.maxConsumedPowerTotal) {
            // Example: maxConsumedPowerTotal 5.0, chartHeight 200 and maxYValue 10 give 100 px. A
            // null values object counts as 0.
            val calculatedHeight = ((values?.maxConsumedPowerTotal ?: 0.0) * chartHeight.toFloat()).div(maxYValue)
            // If maxYValue is 0, a positive value gives Infinity and a zero value gives NaN, and
            // both fall back to 0f here.
            if (calculatedHeight.isFinite() && calculatedHeight > 0) calculatedHeight.toFloat() else 0f
        }

        val producedHeight = remember(chartHeight, maxYValue, values?.maxProducedPowerTotal) {
            val calculatedHeight = ((values?.maxProducedPowerTotal ?: 0.0) * chartHeight.toFloat()).div(maxYValue)
            if (calculatedHeight.isFinite() && calculatedHeight > 0) calculatedHeight.toFloat() else 0f
        }

        // On the first composition this returns the target directly. Later target changes animate
        // linearly from the current height.
        val animatedConsumedHeight by animateFloatAsState(
            targetValue = consumedHeight,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            ),
            label = "bar height consumption"
        )

        val animatedProducedHeight by animateFloatAsState(
            targetValue = producedHeight,
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearEasing
            ),
            label = "bar height production"
        )

        // Integer truncation drops the odd pixel. A barWidth of 9 gives two columns of 4 px,
        // filling 8 of 9 px.
        val halfBarWidth = (barWidth * 0.5f).toInt()

        // Bottom alignment anchors both columns to the baseline, so they grow upward as their
        // heights increase.
        Row(
           modifier = modifier.fillMaxHeight(),
           horizontalArrangement = Arrangement.Start,
           verticalAlignment = Alignment.Bottom
        ) {

            // Padding comes after the fixed width and height, so it shrinks the drawn area inside
            // the column. With the right column's padding this leaves a 0.5 dp gap between the two
            // colors and 1 dp at each outer edge.
            Box(modifier = Modifier
                .width(halfBarWidth.pxToDp())
                .height(animatedConsumedHeight.toInt().pxToDp())
                .padding(end = 0.25.dp, start = 1.dp)
                .drawBehind { drawRect(color = colors.consumption) })

            Box(modifier = Modifier
                .width(halfBarWidth.pxToDp())
                .height(animatedProducedHeight.toInt().pxToDp())
                .padding(start = 0.25.dp, end = 1.dp)
                .drawBehind { drawRect(color = colors.production) })
        }
    }
}
