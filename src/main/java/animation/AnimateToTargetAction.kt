/*
 * When enabled, animates the value to the caller's target over 200 ms and suspends until it
 * finishes; otherwise does nothing.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun AnimateToTargetAction(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float,
) {
    if (enabled) {
        animatable.animateTo(target, tween(durationMillis = 200))
    }
}
