package lanrevan

import kotlin.jvm.internal.Lambda

// Shared one-argument lambdas over scroll capture frames; kind selects what invoke does.
class LanreVanValueLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(
        value: Any?,
    ): Any? {
        // Any kind other than 0 or 1 reads the frame's bounds height, so KIND_HEIGHT is never
        // compared directly.
        return when (kind) {
            // The Long conversion only forces the Number cast. Its value is discarded and Unit is
            // returned.
            KIND_UNIT -> {
                (value as Number).toLong()
                Unit
            }
            KIND_FIELD -> (value as LanreVanFrame).order
            else -> (value as LanreVanFrame).bounds.height
        }
    }

    companion object {
        private const val KIND_UNIT = 0
        private const val KIND_FIELD = 1
        private const val KIND_HEIGHT = 2

        /**
         * Shared instances with no state of their own, safe to reuse.
         */
        @JvmField
        val unitConsumer = LanreVanValueLambda(1, KIND_UNIT)

        @JvmField
        val fieldSelector = LanreVanValueLambda(1, KIND_FIELD)

        @JvmField
        val heightSelector = LanreVanValueLambda(1, KIND_HEIGHT)
    }
}
