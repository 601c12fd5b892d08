/*
 * Keeps the suspended state of GetOrFetchBravaVanLatestInDateIntervalUseCase between suspension
 * points in its mutable fields. On resume, invokeSuspend stores the incoming result, marks label
 * and calls invoke_hUnOzRk with null or zero for each other parameter plus this frame. A
 * COROUTINE_SUSPENDED reply is passed straight up, and anything else goes back boxed by
 * Result.box_impl.
 */
package app.dashboard.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase
import java.time.Instant
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [GetOrFetchBravaVanLatestInDateIntervalUseCase]; resuming it re-enters
 * the use case with this frame.
 */
class GetOrFetchBravaVanContinuation(
    val useCase: GetOrFetchBravaVanLatestInDateIntervalUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedArg1: Any? = null
    var startTime: Instant? = null
    var endTime: Instant? = null
    var savedArg2: Any? = null
    var savedKey: String? = null
    var savedArg3: Any? = null
    var savedInt1: Int = 0
    var savedInt2: Int = 0
    var result: Any? = null
    /**
     * OR-ing in Int.MIN_VALUE keeps the low bits, so a label of 2 becomes -2147483646.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the use case that it is being resumed.
        this.label = this.label or (Int.MIN_VALUE)
        val intermediateResult = useCase.invoke_hUnOzRk(
            null, null, null, 0, null, this
        )
        return if (intermediateResult === COROUTINE_SUSPENDED) {
            intermediateResult
        } else {
            Result.box_impl(intermediateResult)
        }
    }
}
