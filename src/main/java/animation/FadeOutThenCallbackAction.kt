/*
 * When enabled, waits 350 ms, animates the value to 0 over 200 ms, then invokes the callback.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun FadeOutThenCallbackAction(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    callback: () -> Unit,
) {
    if (enabled) {
        animatable.animateTo(0f, tween(durationMillis = 200, delayMillis = 350))
        // Reached only after animateTo returns normally.
        callback()
    }
}
