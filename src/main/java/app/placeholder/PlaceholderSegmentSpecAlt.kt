/*
 * Returns the same default spring spec as PlaceholderSegmentSpec and also ignores its segment
 * argument. It differs only in the group key and the trace label, so the Composer tracks the two
 * as separate groups.
 */
package app.placeholder

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object PlaceholderSegmentSpecAlt : Function3<Transition.Segment<Boolean>, Composer, Int, SpringSpec<Float>> {
    override fun invoke(
        segment: Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int
    ): SpringSpec<Float> {
        composer.startReplaceableGroup(-1508839441)
        // Tracing is opt-in at runtime, so nothing is logged unless a trace is being recorded.
        if (isTraceInProgress()) {
            traceEventStart(
                -1508839441,
                changed,
                -1,
                "com.google.accompanist.placeholder.material.placeholder.<anonymous> (Placeholder.kt:145)"
            )
        }
        val spec = spring<Float>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The end call has to match the start above, or the Composer's group nesting breaks.
        composer.endReplaceableGroup()
        return spec
    }
}
