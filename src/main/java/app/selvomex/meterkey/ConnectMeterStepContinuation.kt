/*
 * Resumes ConnectMeterUseCase.disconnectDuplicate, whose one argument lives in firstArg while it
 * is suspended. The call returns the function's outcome, or the suspension marker, unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for ConnectMeterUseCase.disconnectDuplicate
class ConnectMeterStepContinuation(
    val connectMeterUseCase: ConnectMeterUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumption while the low bits keep the state number, so label 0
        // becomes Int.MIN_VALUE.
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        return connectMeterUseCase.disconnectDuplicate(null, this)
    }
}
