/*
 * Keeps DataSubscriptionActiveStateUpdatedEventHandler.handle's progress between suspensions;
 * unlike the plain continuations, invokeSuspend inspects handle's return and wraps any finished
 * value in a Result before passing it on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionActiveStateUpdatedEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataSubscriptionActiveStateContinuation(@JvmField val handler: DataSubscriptionActiveStateUpdatedEventHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedResult: Any? = null

    @JvmField
    var savedEvent: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        // handle is re-entered with null and this object as its continuation.
        val outcome = (handler::handle as (Any?, Continuation<Any?>) -> Any?)(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // Only a finished value is wrapped; the suspension marker above must stay bare so the
        // coroutine machinery still recognises it.
        return Result<Any?>(outcome)
    }
}
