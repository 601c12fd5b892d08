/*
 * Suspends while animating the value to 1.7 when enabled; when disabled it returns at once.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun AnimateToOvershootAction(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
) {
    if (enabled) {
        // Waits 150 ms, then runs for 400 ms.
        animatable.animateTo(1.7f, tween(durationMillis = 400, delayMillis = 150))
    }
}
