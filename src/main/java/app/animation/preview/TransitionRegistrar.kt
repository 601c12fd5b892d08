/*
 * Parses a Transition and, when that succeeds, gives it a TransitionClock in the
 * PreviewAnimationClock and notifies subscribers; the invoke argument is unused.
 */
package app.animation.preview

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.TransitionClock
import androidx.compose.ui.tooling.animation.parse

class TransitionRegistrar(
    val transition: Transition<*>,
    val clock: PreviewAnimationClock
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1.registerTransition()
    }

    fun Any?.registerTransition() {
        val t = transition
        val previewClock = clock
        val animation = t.parse()
        // When parse returns null nothing is registered or notified; only the transition's label
        // is passed to a.
        if (animation != null) {
            previewClock.transitionClocks[animation] = TransitionClock(animation)
            previewClock.notifySubscribe(animation)
        } else {
            previewClock.a(t.label)
        }
    }
}
