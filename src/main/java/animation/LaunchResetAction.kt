/*
 * Launches ResetIfVisibleAction in the given scope and returns immediately, so visibility is
 * checked when that coroutine runs, not at call time.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LaunchResetAction(
    scope: CoroutineScope,
    animatable: Animatable<Float, AnimationVector1D>,
    visible: MutableState<Boolean>,
) {
    scope.launch {
        ResetIfVisibleAction(animatable, visible)
    }
}
