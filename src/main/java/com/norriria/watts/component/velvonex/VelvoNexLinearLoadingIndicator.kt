/*
 * Shows a horizontal Material progress bar without a progress value, in shared default colors,
 * plus a wrapper that shows and hides it with enter and exit transitions. The wrapper passes its
 * colors down to the plain bar. It puts the caller's modifier, widened to full width, on the
 * visibility container instead of on the bar.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.norriria.watts.core.ui.theme.cararra
import com.norriria.watts.core.ui.theme.night_rider

/**
 * Default colors and transitions used as parameter defaults by both composables below; the
 * transitions are a plain fade-in and fade-out.
 */
object WattsOnLoadingIndicatorDefaults {
    val backgroundColor: Color = cararra
    val color: Color = night_rider
    val enterTransition: EnterTransition = fadeIn()
    val exitTransition: ExitTransition = fadeOut()
}

@Composable
fun AnimatedVelvoNexLinearLoadingIndicator(
    visible: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = WattsOnLoadingIndicatorDefaults.backgroundColor,
    color: Color = WattsOnLoadingIndicatorDefaults.color,
    enter: EnterTransition = WattsOnLoadingIndicatorDefaults.enterTransition,
    exit: ExitTransition = WattsOnLoadingIndicatorDefaults.exitTransition
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.fillMaxWidth(),
        enter = enter,
        exit = exit,
    ) {
        // The bar receives no modifier, so the caller's modifier affects only the surrounding
        // container.
        VelvoNexLinearLoadingIndicator(backgroundColor = backgroundColor, color = color)
    }
}


@Composable
fun VelvoNexLinearLoadingIndicator(
    modifier: Modifier = Modifier,
    backgroundColor: Color = WattsOnLoadingIndicatorDefaults.backgroundColor,
    color: Color = WattsOnLoadingIndicatorDefaults.color,
) {
    LinearProgressIndicator(
        modifier = modifier,
        color = color,
        backgroundColor = backgroundColor
    )
}
