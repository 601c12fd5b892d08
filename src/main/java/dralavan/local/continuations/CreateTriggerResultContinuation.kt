/*
 * Continuation for the data source's create call. Each resume records the value, sets the high bit
 * of stateBits and calls create again with itself, and results that did not suspend are wrapped in
 * a Result.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateTriggerResultContinuation(val dataSource: DralaVanLocalDataSource, continuationObj: Continuation<Any?>?) : ContinuationImpl(continuationObj) {
    /**
     * Typed slot for a LocationNotificationTrigger, which invokeSuspend neither reads nor writes.
     */
    var trigger: LocationNotificationTrigger? = null

    var result: Any? = null

    var stateBits = 0

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invokeSuspend(resultAny: Any?): Any? {
        this.result = resultAny
        // The OR keeps the lower bits, so a state of 1 becomes Int.MIN_VALUE + 1.
        stateBits = stateBits or Int.MIN_VALUE

        val outcome = dataSource.create(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The raw value is wrapped back into a Result unless the call suspended
        return Result<Any?>(outcome)
    }
}
