/*
 * Holds the suspended state of the use case's refreshUtilizationFromRemote call, whose four saved
 * slots and label outlive each suspension. On resume, invokeSuspend records the result, sets the
 * label's sign bit and re-enters refreshUtilizationFromRemote with nulls and this frame.
 */
package app.dashboard.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the remote refresh in [GetOrFetchBravaVanLatestInDateIntervalUseCase].
 */
class RefreshBravaVanContinuation(
    val useCase: GetOrFetchBravaVanLatestInDateIntervalUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the use case that it is being resumed.
        this.label = this.label or (Int.MIN_VALUE)
        val returnValue = useCase.refreshUtilizationFromRemote(
            null, null, null, this
        )
        // Only the COROUTINE_SUSPENDED marker, matched by identity, passes through unboxed, so the
        // caller suspends too.
        return if (returnValue === COROUTINE_SUSPENDED) returnValue else Result.box_impl(returnValue)
    }
}
