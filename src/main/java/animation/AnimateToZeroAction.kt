/*
 * When enabled, animates the value to 0 over 200 ms with no delay, suspending until done;
 * otherwise returns immediately.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun AnimateToZeroAction(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
) {
    if (enabled) {
        animatable.animateTo(0f, tween(durationMillis = 200))
    }
}
