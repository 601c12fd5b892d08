/*
 * Runs one sweep of a shared Animatable between two float states and then flips a boolean state.
 * The reversed flag picks the direction of the sweep. Whoever observes the toggle can use the flip
 * to start another sweep.
 */
package app.homegrid.flowanimation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PowerFlowAnimationLambda(
    private val reversed: Boolean,
    private val firstFloatState: MutableFloatState,
    private val secondFloatState: MutableFloatState,
    private val animatableState: MutableState<Animatable<Float, AnimationVector1D>>,
    private val toggleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // With reversed false the sweep runs from the second state to the first, so first=0 and
        // second=1 animates 1 down to 0.
        val startValue = if (reversed) firstFloatState.floatValue else secondFloatState.floatValue
        val endValue = if (reversed) secondFloatState.floatValue else firstFloatState.floatValue

        val animatable = animatableState.value
        // snapTo jumps to the start without animating, so each sweep starts from startValue
        // wherever the previous one stopped.
        animatable.snapTo(startValue)

        animatableState.value.animateTo(
            targetValue = endValue,
            animationSpec = AnimationColors.shimmerSpec
        )

        // The toggle flips only after animateTo returns. If the animation is interrupted,
        // animateTo throws CancellationException and the toggle keeps its value.
        toggleState.value = !toggleState.value
    }
}
