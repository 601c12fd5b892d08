/*
 * Suspends on deltaProvider for a scroll delta and adds the number it returns to offset.
 * accumulateScrollDelta either starts afresh with a new ScrollOffsetContinuation or, when handed
 * one whose sign bit is set, resumes it. The frame saves the accumulator across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanrevan

import androidx.compose.ui.scrollcapture.b_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Adds up the amounts the delta provider reports for each requested scroll delta.
class ScrollOffsetAccumulator(
    val index: Int,
    val deltaProvider: b_2,
) {
    /**
     * Running total, where each completed call adds one provider result, so results 3 and 4.5 give
     * 7.5.
     */
    var offset = 0.0f

    fun accumulateScrollDelta(
        delta: Float,
        completion: ContinuationImpl,
    ): Any? {
        // A frame is reused only when it is a ScrollOffsetContinuation flagged as resuming.
        // Subtracting Integer.MIN_VALUE clears the flag, so -2147483647 becomes label 1.
        val continuation: ScrollOffsetContinuation =
            if (completion is ScrollOffsetContinuation &&
                (completion.resumeLabel and Integer.MIN_VALUE) != 0
            ) {
                completion.resumeLabel -= Integer.MIN_VALUE
                completion
            } else {
                ScrollOffsetContinuation(this, completion)
            }
        var value: Any? = continuation.pendingResult
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        val accumulator: ScrollOffsetAccumulator
        when (continuation.resumeLabel) {
            0 -> {
                if (value !is Result.Failure) {
                    accumulator = this
                    continuation.savedAccumulator = accumulator
                    continuation.resumeLabel = 1
                    // value is the provider's number, or the suspension marker if it will arrive
                    // later.
                    value = deltaProvider.invoke(delta, continuation)
                    if (value === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    throw value.exception
                }
            }
            1 -> {
                // On resumption the accumulator comes from the frame, not from this.
                accumulator = continuation.savedAccumulator as ScrollOffsetAccumulator
                if (value !is Result.Failure) {
                } else {
                    throw value.exception
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Any Number is accepted and converted to Float before being added.
        val number: Number = value as Number
        accumulator.offset += number.toFloat()
        return kotlin.Unit
    }
}
