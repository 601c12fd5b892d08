package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import kotlin.math.cos
import kotlin.math.sin

/**
 * The amulet's inner ring: the progress on the scale lowerScaleBound..upperScaleBound as an arc in
 * progressColor, its end marked in the colour of the indicator (a [GaugeIndicator] name). Nothing
 * is drawn while loading. The ring is drawn on the whole amulet square but takes only its upper half
 * in the amulet's content column, so the amount laid out after it sits in the lower half, under
 * the centred icon and inside the ring.
 */
@Composable
fun ConsumptionChart(
    progress: Float,
    indicator: String,
    lowerScaleBound: Float,
    upperScaleBound: Float,
    progressColor: Color,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val duration = VelvoNexTheme.animationDuration.movementLong
    val range = upperScaleBound - lowerScaleBound
    // A scale of 250 of 0..500 gives half a turn; an empty scale gives none.
    val share = if (isLoading || range <= 0f) 0f else ((progress - lowerScaleBound) / range).coerceIn(0f, 1f)
    val sweep by animateFloatAsState(
        targetValue = share * 360f,
        animationSpec = tween(durationMillis = duration),
        label = "Consumption chart sweep animation",
    )
    val markerColor by animateColorAsState(
        targetValue = when (GaugeIndicator.entries.firstOrNull { it.name == indicator }) {
            GaugeIndicator.BELOW, GaugeIndicator.WITHIN -> VelvoNexTheme.colors.surfaceActualUnder
            GaugeIndicator.ABOVE -> VelvoNexTheme.colors.surfaceActualOver
            GaugeIndicator.CRITICAL -> VelvoNexTheme.colors.surfaceActualMax
            GaugeIndicator.NONE, null -> Color.Transparent
        },
        label = "Consumption chart indicator color",
    )

    Canvas(
        modifier = Modifier
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height / 2) { placeable.place(0, 0) }
            }
            .then(modifier)
    ) {
        // The ring lies inside the outer gauge: one gauge stroke in, half as thick.
        val outerStroke = size.minDimension * ConsumptionGaugeFillFraction
        val stroke = outerStroke / 2
        val inset = outerStroke + stroke / 2
        val diameter = size.minDimension - 2 * inset
        if (diameter <= 0f || sweep <= 0f) return@Canvas
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(diameter, diameter),
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
        val endAngle = Math.toRadians((sweep - 90f).toDouble())
        val radius = diameter / 2
        drawCircle(
            color = markerColor,
            radius = stroke,
            center = Offset(
                x = inset + radius + radius * cos(endAngle).toFloat(),
                y = inset + radius + radius * sin(endAngle).toFloat(),
            ),
        )
    }
}
