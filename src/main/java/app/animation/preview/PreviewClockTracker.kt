/*
 * Forwards the argument to one PreviewAnimationClock track method chosen by kind, taking the clock
 * from the AnimationSearch on each call.
 */
package app.animation.preview

import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock

class PreviewClockTracker(
    val search: AnimationSearch,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Kind 0 tracks animated content, 1 animated visibility with search.onSeek, 2 a
        // transition, 3 content size (argument passed uncast) and 4 target-based animations; any
        // other value means decay, and a mismatched argument or non-PreviewAnimationClock clock
        // throws ClassCastException.
        when (kind) {
            0 -> (search.clock() as PreviewAnimationClock).trackAnimatedContent(p1 as Transition<*>)
            1 -> (search.clock() as PreviewAnimationClock).trackAnimatedVisibility(p1 as Transition<*>, search.onSeek)
            2 -> (search.clock() as PreviewAnimationClock).trackTransition(p1 as Transition<*>)
            3 -> (search.clock() as PreviewAnimationClock).trackAnimateContentSize(p1)
            4 -> (search.clock() as PreviewAnimationClock).trackTargetBasedAnimations(p1 as TargetBasedAnimation<*, *>)
            else -> (search.clock() as PreviewAnimationClock).trackDecayAnimations(p1 as DecayAnimation<*, *>)
        }
    }
}
