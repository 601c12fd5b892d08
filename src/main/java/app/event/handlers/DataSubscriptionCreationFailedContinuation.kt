/*
 * Keeps DataSubscriptionCreationFailedEventHandler.handle's progress between suspensions, with a
 * typed slot for an EventDomainModel; each resume re-enters handle with null and this object and
 * wraps a finished value in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.eventhandlers.DataSubscriptionCreationFailedEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataSubscriptionCreationFailedContinuation(@JvmField val handler: DataSubscriptionCreationFailedEventHandler, completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
    /**
     * Nothing in this class sets it, so it stays null unless written through the public field.
     */
    @JvmField
    var model: EventDomainModel? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks a resumed call so the handler continues from its saved state
        this.label = this.label or Int.MIN_VALUE
        val outcome = (handler::handle as (Any?, Continuation<Any?>) -> Any?)(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // The suspension marker is returned bare, so only real results get wrapped.
        return Result<Any?>(outcome)
    }
}
