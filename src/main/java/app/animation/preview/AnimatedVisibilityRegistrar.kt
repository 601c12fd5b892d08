/*
 * Registers a Boolean Transition as an animated-visibility animation with a PreviewAnimationClock;
 * the invoke argument is ignored.
 */
package app.animation.preview

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.AnimatedVisibilityClock
import androidx.compose.ui.tooling.animation.parseAnimatedVisibility

class AnimatedVisibilityRegistrar(
    val transition: Transition<Boolean>,
    val setupAction: () -> Unit,
    val clock: PreviewAnimationClock
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1.registerAnimatedVisibility()
    }

    fun Any?.registerAnimatedVisibility() {
        val t = transition
        val setupAction = setupAction
        val previewClock = clock
        val animation = t.parseAnimatedVisibility()
        // setupAction runs after parsing but before the clock is built and stored, so whatever it
        // sets up is in place before subscribers are notified.
        setupAction()
        val clock = AnimatedVisibilityClock(animation)
        // The new clock starts at time zero before it is stored in the map and announced.
        clock.setClockTime(0L)
        previewClock.animatedVisibilityClocks[animation] = clock
        previewClock.notifySubscribe(animation)
    }
}
