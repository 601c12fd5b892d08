package com.norriria.watts.core.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Switches the content of a tab row: the new tab's content slides in from the side of the tab
 * that was picked (by enum order) while the old one slides out and fades.
 */
@Composable
fun <T : Enum<T>> AnimatedTabContentSwitcher(
    utilityType: T,
    modifier: Modifier = Modifier,
    easing: Easing = VelvoNexTheme.easing.emphasizedDecelerate,
    duration: Int = VelvoNexTheme.animationDuration.movementMedium,
    content: @Composable AnimatedContentScope.(T) -> Unit
) {
    AnimatedContent(
        targetState = utilityType,
        modifier = modifier,
        transitionSpec = {
            val direction = if (targetState.ordinal > initialState.ordinal) 1 else -1
            (slideInHorizontally(tween(duration, easing = easing)) { width -> width * direction } +
                fadeIn(tween(duration, easing = easing))) togetherWith
                (slideOutHorizontally(tween(duration, easing = easing)) { width -> -width * direction } +
                    fadeOut(tween(duration, easing = easing)))
        },
        label = "tab content",
        content = content
    )
}
