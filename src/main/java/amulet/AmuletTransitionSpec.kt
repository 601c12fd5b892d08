/*
 * Builds animation pieces for the amulet, choosing the result by kind. Kind 0 gives a content
 * transform: the new content rises from 20dp below while fading in over 300ms, together with a
 * 300ms slide out and fade out of the old content. Any other kind treats the argument as an Int
 * and returns 20dp converted to pixels with the stored density.
 */
package amulet

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.homegrid.lambdas.UiCallback

private class AmuletTransitionSpec(
    private val kind: Int,
    private val density: Density,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        if (kind == 0) {
            (slideInVertically(
                animationSpec = tween<IntOffset>(
                    durationMillis = 300,
                ),
                initialOffsetY = {
                    with(density) { 20.dp.roundToPx() }
                },
            ) + fadeIn(
                initialAlpha = 0.0f,
                animationSpec = tween<Float>(
                    durationMillis = 300,
                ),
            )) togetherWith (slideOutVertically(
                animationSpec = tween<IntOffset>(
                    durationMillis = 300,
                ),
                targetOffsetY = UiCallback(27),
            ) + fadeOut(
                animationSpec = tween<Float>(
                    durationMillis = 300,
                ),
                targetAlpha = 0.0f,
            ))
        } else {
            // The cast only checks the argument's type and throws ClassCastException for anything
            // that is not an Int; its value is otherwise unused.
            p1 as Int
            with(density) { 20.dp.roundToPx() }
        }
}
