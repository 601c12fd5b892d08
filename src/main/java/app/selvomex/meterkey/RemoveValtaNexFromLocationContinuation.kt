/*
 * Resumes RemoveValtaNexFromLocationUseCase.invoke after each suspension, keeping its two
 * arguments in firstArg and secondArg and the state number in stateLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for RemoveValtaNexFromLocationUseCase.invoke
class RemoveValtaNexFromLocationContinuation(
    val removeValtaNexFromLocationUseCase: RemoveValtaNexFromLocationUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is the raw inner value of the Result, which for a failure is the failure
        // wrapper, so a failed step reaches the function as data and is not thrown.
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        val outcome = removeValtaNexFromLocationUseCase.invoke_6CiJeSk(null, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished outcome is boxed in a Result for the completion.
        return Result<Any?>(outcome)
    }
}
