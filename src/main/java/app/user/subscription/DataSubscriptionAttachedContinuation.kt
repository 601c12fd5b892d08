@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.user.subscription

import com.norriria.watts.feature.user.domain.usecase.events.HandleDataSubscriptionAttachedEventUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DataSubscriptionAttachedContinuation(
    private val useCase: HandleDataSubscriptionAttachedEventUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Hold state the use case saves across suspension; this class only carries them.
     */
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var thirdSpill: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so the re-entered use case can read the resumed value or exception.
        this.result = result
        // Marks the call as a resumption so the use case restores its spilled state
        this.label = label or Int.MIN_VALUE
        // Re-enters the use case with this continuation; its argument comes back from the spilled fields
        return (useCase::invoke as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
