/*
 * Draws a row of rounded pills, one per setup step, with steps up to the current one in black and
 * later ones in light gray. Color changes cross-fade over 500 ms. With animated set, the first
 * composition for a step value marks only the earlier steps as done. An effect then advances the
 * threshold, so the newly reached pill turns black and fades in from transparent.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun VelvoNexSetupProgressIndicatorComponent(
    totalSteps: Int,
    currentStep: Int,
    size: DpSize = DpSize(10.dp, 24.dp),
    animated: Boolean = false
) {

    // Threshold for black pills, recreated whenever currentStep or animated changes. When
    // animated, it starts one step behind so there is a change to animate; for example,
    // currentStep 3 starts at 2.
    var animationDelayDurationMillis by remember(currentStep, animated) {
        mutableStateOf(if (animated) currentStep - 1 else currentStep)
    }

    // Runs after that composition and raises the threshold to currentStep, which recomposes the
    // row and starts the color and alpha animations.
    LaunchedEffect(currentStep, animated) {
        animationDelayDurationMillis = currentStep
    }


    Row {
        (1..totalSteps).forEach { step ->
            val color = animateColorAsState(
                targetValue = if (step <= animationDelayDurationMillis) Color.Black else Color.LightGray,
                animationSpec = tween<Color>(500, easing = FastOutLinearInEasing)
            )

            // Fade animation only for the current unlocked step
            val alphaAnimation = remember { mutableStateOf(1f) }
            // True only for the pill at currentStep once the threshold has caught up; with
            // currentStep 3, that is step 3 after the effect above has run.
            if (animated && step == animationDelayDurationMillis && step == currentStep) {
                LaunchedEffect(Unit) {
                    animate(initialValue = 0f, targetValue = 1f) { value, _ ->
                        alphaAnimation.value = value
                    }
                }
            }
            Box(
                modifier = Modifier
                    .graphicsLayer { alpha = alphaAnimation.value }
                    .clip(RoundedCornerShape(50))
                    .background(color.value)
                    .width(size.width)
                    .height(size.height)
            )

            // Add space between progress indicators except for the last one
            if (step != totalSteps) {
                // The gap is a quarter of the pill width; for example, 10 dp gives 2.5 dp.
                Spacer(Modifier.size(size.width.times(0.25f)))
            }
        }
    }
}


@Composable
@Preview
fun VelvoNexSetupProgressIndicatorComponentPreview() {
    VelvoNexSetupProgressIndicatorComponent(5, 2, DpSize(20.dp, 48.dp), animated = false)
}
