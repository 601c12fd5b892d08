package lanrevan

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import kotlin.jvm.internal.Lambda

// Shared one-argument lambdas over scroll capture candidates; kind selects what invoke does.
class ScrollCaptureValueLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(
        value: Any?,
    ): Any? {
        // Any kind other than 0 or 1 reads the candidate's viewport height, so KIND_HEIGHT is never
        // compared directly.
        return when (kind) {
            // The Long conversion only forces the Number cast. Its value is discarded and Unit is
            // returned.
            KIND_UNIT -> {
                (value as Number).toLong()
                Unit
            }
            KIND_DEPTH -> (value as ScrollCaptureCandidate).depth
            else -> (value as ScrollCaptureCandidate).viewportBoundsInWindow.height
        }
    }

    companion object {
        private const val KIND_UNIT = 0
        private const val KIND_DEPTH = 1
        private const val KIND_HEIGHT = 2

        /**
         * Shared instances with no state of their own, safe to reuse.
         */
        @JvmField
        val unitConsumer = ScrollCaptureValueLambda(1, KIND_UNIT)

        @JvmField
        val depthSelector = ScrollCaptureValueLambda(1, KIND_DEPTH)

        @JvmField
        val heightSelector = ScrollCaptureValueLambda(1, KIND_HEIGHT)
    }
}
