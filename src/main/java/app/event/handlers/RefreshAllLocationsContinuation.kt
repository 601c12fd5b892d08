@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionActiveStateUpdatedEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps refreshAllLocations progress for the same handler; only the label and the last result are
 * needed.
 */
internal class RefreshAllLocationsContinuation(@JvmField val handler: DataSubscriptionActiveStateUpdatedEventHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        val outcome = (handler::refreshAllLocations as (Continuation<Any?>) -> Any?)(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished result is returned unwrapped, just like the suspension marker.
        return outcome
    }
}
