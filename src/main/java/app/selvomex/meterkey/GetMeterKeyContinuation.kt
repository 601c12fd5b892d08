/*
 * Resumes GetMeterKeyUseCase.invoke after a suspension, with firstArg and secondArg holding the
 * two call arguments between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for GetMeterKeyUseCase.invoke
class GetMeterKeyContinuation(
    val getMeterKeyUseCase: GetMeterKeyUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        val outcome = getMeterKeyUseCase.invoke_RSLnJqs(null, null, this)
        // The marker is passed on unwrapped, because wrapping it would make the caller treat it as
        // a finished result.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished outcome comes back bare and is boxed in a Result before it reaches the
        // completion.
        return Result<Any?>(outcome)
    }
}
