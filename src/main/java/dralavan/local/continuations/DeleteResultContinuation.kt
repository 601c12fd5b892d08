/*
 * Drives the data source's delete call: each resume stores the value, sets the sign bit of
 * stateBits and calls delete with itself. A suspension marker is returned as is, and every other
 * result is wrapped in a Result.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteResultContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    /**
     * Needed because Result's constructor is internal to the standard library.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        val outcome = dataSource.delete(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value is wrapped back into a Result unless the call suspended
        return Result<Any?>(outcome)
    }
}
