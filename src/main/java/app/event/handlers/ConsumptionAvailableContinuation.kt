/*
 * Keeps ConsumptionAvailableHandler.handle's progress between suspensions; it has only savedState,
 * result and label, and each resume re-enters handle with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.ConsumptionAvailableHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * completion is the caller's continuation, which ContinuationImpl resumes once handle returns a
 * value instead of suspending.
 */
internal class ConsumptionAvailableContinuation(@JvmField val handler: ConsumptionAvailableHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        return (handler::handle as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
