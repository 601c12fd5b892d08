/*
 * Supplies a default spring animation spec for a placeholder fade segment, wrapped in a
 * replaceable composition group. The segment argument is never read, so every segment gets
 * spring() with its default damping and stiffness.
 */
package app.placeholder

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object PlaceholderSegmentSpec : Function3<Transition.Segment<Boolean>, Composer, Int, SpringSpec<Float>> {
    override fun invoke(
        segment: Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int
    ): SpringSpec<Float> {
        composer.startReplaceableGroup(-788763339)
        // All tracing work is skipped unless a trace is being recorded.
        if (isTraceInProgress()) {
            traceEventStart(
                -788763339,
                changed,
                -1,
                "com.google.accompanist.placeholder.material.placeholder.<anonymous> (Placeholder.kt:144)"
            )
        }
        val spec = spring<Float>()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group has to be closed before returning so that the Composer's group stack stays
        // balanced.
        composer.endReplaceableGroup()
        return spec
    }
}
