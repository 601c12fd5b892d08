/*
 * Resumption frame for ScrollOffsetAccumulator.accumulateScrollDelta. invokeSuspend stores the
 * result, flags resumeLabel and re-enters the method with itself. The 0.0f delta goes unused
 * there, since label 1 skips the provider call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanrevan

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollOffsetContinuation(
    val accumulator: ScrollOffsetAccumulator,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedAccumulator: ScrollOffsetAccumulator? = null
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return accumulator.accumulateScrollDelta(0.0f, this)
    }
}
