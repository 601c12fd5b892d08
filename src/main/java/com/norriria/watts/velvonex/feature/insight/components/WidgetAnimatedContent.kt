/*
 * Wraps Compose AnimatedContent with a default crossfade that is timed from the theme's short fade
 * duration. Every argument is passed through unchanged, so callers can override any part of the
 * transition.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * The duration parameter feeds only the default transitionSpec. If a caller supplies its own spec,
 * duration has no effect. The default contentKey is the state itself, so any change of targetState
 * to a value that is not equal to the previous one starts a new transition.
 */
@Composable
fun <S : Any?> WidgetAnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    duration: Int = VelvoNexTheme.animationDuration.fadeInOutShort,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        fadeIn(animationSpec = tween(duration)) togetherWith
                fadeOut(animationSpec = tween(duration))
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable() AnimatedContentScope.(targetState: S) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        label = label,
        contentKey = contentKey,
        content = content
    )
}
