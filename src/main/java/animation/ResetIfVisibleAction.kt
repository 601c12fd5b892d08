/*
 * Animates the value to 0 over 200 ms only if the visible state is true when checked; the state is
 * read once.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun ResetIfVisibleAction(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: MutableState<Boolean>,
) {
    if (visible.value) {
        animatable.animateTo(0f, tween(durationMillis = 200))
    }
}
