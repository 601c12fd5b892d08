/*
 * Suspends while animating the given float to 1 over 1000 ms, starting after a 150 ms delay.
 */
package app.ui.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun FloatAnimationLambda(
    animatable: Animatable<Float, AnimationVector1D>
) {
    animatable.animateTo(1f, tween(durationMillis = 1000, delayMillis = 150))
}
