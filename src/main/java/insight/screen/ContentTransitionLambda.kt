/*
 * Builds an AnimatedContent ContentTransform for the new and old content. The entering content
 * fades in, scales up from 0.92 and slides vertically, with each part running length ms after a 90
 * ms delay. The leaving content fades and slides out over 90 ms with no delay. Both slide offsets
 * come from DurationTransitionLambda, which returns bubbleSort whatever the content height.
 */
package insight.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

/**
 * AnimatedContent transform: fades, scales and slides the new content in over [length] ms after a
 * 90 ms delay, using [bubbleSort] as the fixed vertical slide offset; [kind] selects the offset lambda.
 */
class ContentTransitionLambda(
    private val length: Int,
    private val bubbleSort: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any {
        scope as AnimatedContentTransitionScope<*>
        // The branches differ only in the kind given to DurationTransitionLambda, 0 or 15, which
        // that class handles identically, so every kind yields the same transform.
        return when (kind) {
            // Example with length 300: the old content is gone by 90 ms and the new content
            // animates from 90 ms to 390 ms, so the two never overlap.
            0 -> fadeIn(animationSpec = tween(length, 90)).plus(scaleIn(animationSpec = tween(length, 90), initialScale = 0.92f)).plus(slideInVertically(animationSpec = tween(length, 90), initialOffsetY = DurationTransitionLambda(bubbleSort, 0) as (Int) -> Int)) togetherWith fadeOut(animationSpec = tween(90)).plus(slideOutVertically(animationSpec = tween(90), targetOffsetY = DurationTransitionLambda(bubbleSort, 0) as (Int) -> Int))
            else -> fadeIn(animationSpec = tween(length, 90)).plus(scaleIn(animationSpec = tween(length, 90), initialScale = 0.92f)).plus(slideInVertically(animationSpec = tween(length, 90), initialOffsetY = DurationTransitionLambda(bubbleSort, 15) as (Int) -> Int)) togetherWith fadeOut(animationSpec = tween(90)).plus(slideOutVertically(animationSpec = tween(90), targetOffsetY = DurationTransitionLambda(bubbleSort, 15) as (Int) -> Int))
        }
    }
}
