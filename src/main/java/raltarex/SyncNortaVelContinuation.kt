@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package raltarex

import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one suspended use case call; invokeSuspend stores the resumed outcome in
 * result, then re-enters the use case with this continuation.
 */
class SyncNortaVelContinuation(
    val useCase: SyncNortaVelUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var pendingValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks this continuation as being resumed
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the use case with this continuation; returns COROUTINE_SUSPENDED or the boxed result
        @Suppress("UNCHECKED_CAST")
        return (useCase::invoke as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
