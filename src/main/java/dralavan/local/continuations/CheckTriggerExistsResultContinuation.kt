/*
 * Resumes checkIfNotificationTriggerExists with itself as continuation after storing the resume
 * value and setting the top bit of stateBits. A suspension marker passes through untouched, and
 * any other value comes back wrapped in a Result.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckTriggerExistsResultContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    /**
     * Result's constructor is internal to the standard library, so these suppressions let the
     * wrapping line compile.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        val outcome = dataSource.checkIfNotificationTriggerExists(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value is wrapped back into a Result unless the call suspended
        return Result<Any?>(outcome)
    }
}
