/*
 * Draws a circular consumption gauge from three stacked canvases: a full track ring, a progress
 * arc for consumption so far, and a layered forecast arc. Each new Consumption becomes target
 * values for two transition states, which are turned into sweep angles relative to max, while the
 * derived status picks the colors. The forecast layer's alpha and z-order animate so it can sit
 * below or above the progress arc, which has zIndex 2. All three draw helpers share one geometry:
 * the stroke width is the shortest side times strokeSize, and the oval is inset by half a stroke
 * so the stroke stays inside the bounds.
 */
package com.norriria.watts.velvonex.feature.consumption.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.consumption.domain.model.status
import kotlinx.coroutines.delay

@Composable
fun ConsumptionGauge(
    consumption: Consumption,
    max: Double,
    trackColor: Color,
    strokeSize: Float,
    modifier: Modifier = Modifier
) {
    // One duration drives the sweep tweens and the alpha fades.
    val duration = VelvoNexTheme.animationDuration.movementLong

    // The remembered derivedStateOf reads the latest consumption through this state, so status is
    // recomputed on each new value and readers are notified only when the status itself changes.
    val consumptionUpdated by rememberUpdatedState(consumption)
    val status by remember { derivedStateOf { consumptionUpdated.status } }

    val arcTransitionState = remember { MutableTransitionState(0f) }
    val forecastArcTransitionState = remember { MutableTransitionState(0f) }
    val showForecastArc = remember { mutableStateOf(false) }

    // Keys compare by equality, so an equal Consumption does not restart this effect.
    LaunchedEffect(key1 = consumptionUpdated) {
        // A missing consumption or forecast animates its arc to empty.
        arcTransitionState.targetState = (consumptionUpdated.consumption ?: 0.0).toFloat()
        forecastArcTransitionState.targetState = (consumptionUpdated.forecast ?: 0.0).toFloat()
        showForecastArc.value = delay(timeMillis = duration.toLong()).run { true }
    }

    // The transitions are keyed on the transition state objects themselves
    val arcTransition = updateTransition(targetState = arcTransitionState, label = "Consumption until now transition")
    val forecastArcTransition =
        updateTransition(
            targetState = forecastArcTransitionState,
            label = "Forecast until now transition"
        )

    val arcAngle by arcTransition.animateFloat(
        transitionSpec = { defaultCircleAnimation(duration) },
        label = "Consumption arc sweep angle animation"
    ) {
        // Maps the target value to degrees and guards against division by zero when max is 0. For
        // example, max 10 and consumption 4 give 0.4 × 360 = 144°. A consumption of 15 is clamped
        // to 1, giving 360°, and negative values clamp to 0°.
        if (max == 0.0) 0f else (it.targetState / max.toFloat()).coerceIn(0f..1f) * 360f
    }

    val forecastArcAngle by forecastArcTransition.animateFloat(
        transitionSpec = { defaultCircleAnimation(duration) },
        label = "Forecast arc sweep angle animation",
    ) {
        if (max == 0.0) 0f else (it.targetState / max.toFloat()).coerceIn(0f..1f) * 360f
    }

    val arcAlpha = remember { Animatable(1f) }
    // This is computed only on first composition. After that, only the status effect writes it.
    val arcZIndex = remember {
        mutableFloatStateOf(if (status == ConsumptionStatus.ABOVE_FORECAST) 3f else 1f)
    }

    // This is true while the progress arc has any sweep. Wrapping it in derivedStateOf means the
    // effect below restarts only when it flips, not on every animation frame.
    val showingArc by remember {
        derivedStateOf {
            arcAngle != 0f
        }
    }

    // Fades the forecast layer out while the progress arc is empty and back in once it has a
    // sweep.
    LaunchedEffect(showingArc) {
        arcAlpha.animateTo(
            targetValue = if (showingArc) 1f else 0f,
            animationSpec = tween(
                durationMillis = duration
            )
        )
    }

    LaunchedEffect(status) {
        when (status) {
            ConsumptionStatus.BELOW_FORECAST -> {
            }

            ConsumptionStatus.WITHIN_FORECAST -> {
            }

            // The steps run in order because animateTo suspends. The layer fades out, moves above
            // the progress arc while it is invisible so the swap does not pop, and then fades back
            // in. A status change part-way through cancels the rest.
            ConsumptionStatus.ABOVE_FORECAST -> {
                arcAlpha.animateTo(0f, animationSpec = tween(duration))
                arcZIndex.floatValue = 3f
                arcAlpha.animateTo(1f, animationSpec = tween(duration))
            }

            ConsumptionStatus.CRITICALLY_ABOVE_FORECAST -> {
            }

            null -> {
            }
        }
    }

    val arcColor by
    animateColorAsState(
        when (status) {
            ConsumptionStatus.BELOW_FORECAST,
            ConsumptionStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.surfaceActualUnder

            ConsumptionStatus.ABOVE_FORECAST -> VelvoNexTheme.colors.surfaceActualOver
            ConsumptionStatus.CRITICALLY_ABOVE_FORECAST ->
                VelvoNexTheme.colors.surfaceActualMax

            // With no status, the arc is drawn transparent.
            null -> Color.Transparent
        },
        label = "Consumption Arc color"
    )
    val forecastArcColor by
    animateColorAsState(
        when (status) {
            ConsumptionStatus.BELOW_FORECAST,
            ConsumptionStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.surfaceForecastUnder

            ConsumptionStatus.ABOVE_FORECAST ->
                VelvoNexTheme.colors.surfaceForecastOver

            ConsumptionStatus.CRITICALLY_ABOVE_FORECAST ->
                VelvoNexTheme.colors.surfaceForecastOverMax

            // Likewise, the forecast arc is hidden when there is no status.
            null -> Color.Transparent
        },
        label = "Forecast Arc color"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The track has the default zIndex 0, so it always sits beneath both arcs.
        Canvas(
            modifier = Modifier
                .fillMaxSize(),
            onDraw = { drawTrackArc(strokeSize, trackColor) }
        )
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(2f),
            onDraw = { drawProgressArc(arcColor, strokeSize, arcAngle) }
        )
        // A zIndex of 1 puts this layer under the progress arc, and 3 puts it over the arc. The
        // graphics layer applies arcAlpha to everything this canvas draws.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(arcZIndex.floatValue)
                .graphicsLayer { alpha = arcAlpha.value },
            onDraw = {
                drawLayeredArc(
                    forecastArcColor,
                    arcColor,
                    strokeSize,
                    forecastArcAngle
                )
            }
        )
    }
}

/**
 * This is a composable only because it reads the theme's easing.
 */
@Composable
fun defaultCircleAnimation(durationMillis: Int): TweenSpec<Float> {
    return TweenSpec(durationMillis = durationMillis, easing = VelvoNexTheme.easing.standard)
}

private fun DrawScope.drawTrackArc(strokeSize: Float, trackColor: Color) {
    // For a 200×100 area with strokeSize 0.1, the stroke is 10 and proc is 5, so the oval is
    // 190×90 and starts at (5, 5).
    val stroke = size.minDimension * strokeSize
    val proc = stroke / 2
    // A butt cap is enough here because the 360° sweep closes the ring.
    drawArc(
        color = trackColor,
        startAngle = 0f,
        sweepAngle = 360f,
        useCenter = false,
        topLeft = Offset(proc, proc),
        size = Size(size.width - stroke, size.height - stroke),
        style = Stroke(width = stroke, cap = StrokeCap.Butt, join = StrokeJoin.Round)
    )
}

/**
 * The arc starts at 0°, the three o'clock position, and sweeps clockwise. Round caps extend half a
 * stroke past each end, so a tiny sweep still shows as a dot.
 */
private fun DrawScope.drawProgressArc(arcColor: Color, strokeSize: Float, arcAngle: Float) {
    val stroke = size.minDimension * strokeSize
    val proc = stroke / 2
    drawArc(
        color = arcColor,
        startAngle = 0f,
        sweepAngle = arcAngle,
        useCenter = false,
        topLeft = Offset(proc, proc),
        size = Size(size.width - stroke, size.height - stroke),
        style = Stroke(width = stroke, cap = StrokeCap.Round, join = Stroke.DefaultJoin)
    )
}

// Draws the arc in the first color, then a slightly thinner arc in the overlay color on top of it
private fun DrawScope.drawLayeredArc(
    color: Color,
    colorOverlay: Color,
    strokeSize: Float,
    sweepAngle: Float
) {
    val stroke = size.minDimension * strokeSize
    val proc = stroke / 2
    drawArc(
        color = color,
        startAngle = 0f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(proc, proc),
        size = Size(size.width - stroke, size.height - stroke),
        style = Stroke(width = stroke, cap = StrokeCap.Round, join = Stroke.DefaultJoin)
    )
    // The overlay is 85% as wide and centred on the same path, so a thin rim of the first color
    // shows on each side. With a stroke of 10, the overlay is 8.5 wide and leaves a 0.75-wide rim
    // on each side.
    drawArc(
        color = colorOverlay,
        startAngle = 0f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(proc, proc),
        size = Size(size.width - stroke, size.height - stroke),
        style = Stroke(
            width = 0.85f * stroke,
            cap = StrokeCap.Round,
            join = Stroke.DefaultJoin
        )
    )
}
