/*
 * Adds one lazy-list item whose content animates in when it is first composed, using a linear
 * fade-in over a fixed duration by default and a vertical shrink as its exit transition.
 */
package com.norriria.watts.component.swipeactions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@PublishedApi
internal const val LIST_ANIMATION_DURATION_MILLIS = 700

internal fun LazyListScope.animatedItem(
    enterTransition: EnterTransition = fadeIn(
        animationSpec = tween(
            durationMillis = LIST_ANIMATION_DURATION_MILLIS,
            easing = LinearEasing
        )
    ),
    exitTransition: ExitTransition =
        shrinkVertically(),
    itemContent: @Composable LazyItemScope.() -> Unit
) {
    item {
        // Starts hidden and targets visible so the item animates in when first composed
        val state = remember { MutableTransitionState(false).apply { targetState = true } }

        AnimatedVisibility(
            visibleState = state,
            enter = enterTransition,
            exit = exitTransition
        ) {
            // Passes the enclosing LazyItemScope rather than the AnimatedVisibilityScope, so
            // callers can still use item-scope modifiers such as fillParentMaxWidth.
            itemContent(this@item)
        }
    }
}
