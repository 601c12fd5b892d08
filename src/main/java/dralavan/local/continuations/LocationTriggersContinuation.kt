package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LocationTriggersContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    var argument: Any? = null

    var result: Any? = null

    var stateBits = 0

    /**
     * The suppressions exist so the final return can call Result's internal constructor directly.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        stateBits = stateBits or Int.MIN_VALUE

        val outcome = dataSource.getDralaVanForLocation(null, this)
        // The marker is compared by identity and passed through, so only real results from
        // getDralaVanForLocation are wrapped.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value is wrapped back into a Result unless the call suspended
        return Result<Any?>(outcome)
    }
}
