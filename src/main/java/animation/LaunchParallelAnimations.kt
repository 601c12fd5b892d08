/*
 * Launches four actions as separate coroutines in the given scope so they run concurrently, and
 * returns without waiting. Each one gets the same enabled flag, so when it is false every
 * coroutine finishes at once.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LaunchParallelAnimations(
    scope: CoroutineScope,
    enabled: Boolean,
    animatableMotion1: Animatable<Float, AnimationVector1D>,
    targetMotion1: Float,
    animatableMotion2: Animatable<Float, AnimationVector1D>,
    animatableMotion3: Animatable<Float, AnimationVector1D>,
    animatableAlpha: Animatable<Float, AnimationVector1D>,
    callback: () -> Unit,
) {
    scope.launch {
        AnimateToTargetAction(enabled, animatableMotion1, targetMotion1)
    }
    scope.launch {
        AnimateToZeroAction(enabled, animatableMotion2)
    }
    scope.launch {
        AnimateToOvershootAction(enabled, animatableMotion3)
    }
    scope.launch {
        // The callback fires from this coroutine alone, after about 550 ms (350 delay plus 200),
        // without waiting for the other three.
        FadeOutThenCallbackAction(enabled, animatableAlpha, callback)
    }
}
