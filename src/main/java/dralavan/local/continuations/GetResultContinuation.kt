/*
 * Resumes the data source's get call with itself as continuation after recording the resume value
 * and setting the high bit of stateBits.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetResultContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        val outcome = dataSource.get(null, this)
        // COROUTINE_SUSPENDED is matched by identity and returned unwrapped so the caller knows
        // the call is still pending.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value is wrapped back into a Result unless the call suspended
        return Result<Any?>(outcome)
    }
}
