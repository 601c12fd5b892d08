/*
 * Draws a check mark that first grows along its stroke, then shrinks to nothing after a delay, and
 * reports the end of the shrink to the caller. An L-shaped path is sized from the box constraints
 * and trimmed by a 0-to-1 animation. The canvas rotates it by minus 45 degrees so it reads as a
 * tick, and a second animation scales it; that animation's finished listener fires onAnimationEnd.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInBack
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NotificationTriggerCreatedConfirmationScreen(
    onTriggerCreated: () -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        CheckMark(onAnimationEnd = onTriggerCreated)
    }
}

@Suppress("MagicNumber")
@Composable
private fun BoxWithConstraintsScope.CheckMark(
    onAnimationEnd: () -> Unit,
) {
    val velvoNexColors = VelvoNexTheme.colors
    // This value sets the leg length of the mark as a quarter of the smaller min dimension, while
    // the drawn line is 8dp wide. For a 400 by 800 constraint it is 100.
    val strokeWidth = remember(
        constraints.minWidth,
        constraints.minHeight,
    ) { minOf(constraints.minWidth, constraints.minHeight) * 0.25f }

    val path = remember(
        strokeWidth,
        constraints.minWidth,
        constraints.minHeight
    ) {
        // With 100 and height 800, the path runs from (0,350) down to (0,400), then right to
        // (100,400). This gives a 50 leg and a 100 leg, which the rotation turns into a tick.
        Path().apply {
            moveTo(0f, (constraints.minHeight - strokeWidth) / 2f)
            lineTo(0f, (constraints.minHeight - strokeWidth) / 2f + strokeWidth / 2f)
            lineTo(strokeWidth, (constraints.minHeight - strokeWidth) / 2f + strokeWidth / 2f)
        }
    }

    val trim = remember { Animatable(0f) }
    val pathMeasure = remember { PathMeasure() }
    LaunchedEffect(Unit) {
        trim.animateTo(
            targetValue = 1f
        )
    }

    // Part of the check mark drawn so far, following the trim animation
    val trimmedPath by remember(path) {
        // Reading trim.value here makes the segment recompute on each animation frame. The shared
        // PathMeasure is reset to the path every time, then the span from 0 to length times trim
        // is copied into a fresh Path.
        derivedStateOf {
            pathMeasure.setPath(path, false)
            Path().also { segment ->
                pathMeasure.getSegment(0f, pathMeasure.length * trim.value, segment, true)
            }
        }
    }

    val finalScale = 1f
    // Scale starts at 1, and the effect drops the target to 0 after the first composition, so
    // animateFloatAsState runs from 1 to 0 instead of starting at 0.
    val scale = remember { mutableFloatStateOf(finalScale) }
    LaunchedEffect(Unit) {
        scale.floatValue = 0f
    }

    // The shrink waits 1150 ms and lasts 700 ms. EaseInBack pushes the scale slightly above 1
    // before it falls to 0.
    val scaleTransition = animateFloatAsState(
        targetValue = scale.floatValue,
        animationSpec = tween(
            durationMillis = 700,
            delayMillis = 475 + 675,
            easing = EaseInBack,
        ),
        finishedListener = { onAnimationEnd() },
        label = "check mark scale",
    )

    // Otherwise animation shown in preview
    val isPreview = LocalInspectionMode.current
    Canvas(
        modifier = Modifier
            .rotate(-45f)
            .graphicsLayer {
                scaleX = scaleTransition.value
                scaleY = scaleTransition.value
            }
            .fillMaxSize()
    ) {
        drawPath(
            path = if (isPreview) path else trimmedPath,
            color = velvoNexColors.primary,
            style = Stroke(
                width = 8.dp.toPx(),
                cap = StrokeCap.Round
            )
        )
    }
}
