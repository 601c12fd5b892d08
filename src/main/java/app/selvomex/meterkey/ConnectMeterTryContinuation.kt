/*
 * Resumes ConnectMeterUseCase.tryToConnect through its static accessor and keeps the Meter being
 * connected in the meter field while suspended. A finished outcome is boxed again in a Result for
 * the caller. COROUTINE_SUSPENDED must pass through unwrapped, or the caller would take the call
 * as done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for ConnectMeterUseCase.tryToConnect
class ConnectMeterTryContinuation(
    val connectMeterUseCase: ConnectMeterUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var meter: Meter? = null
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reading the internal value member of Result is one reason the file suppresses the
        // visibility checks.
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        val outcome = ConnectMeterUseCase.`_access$tryToConnect_gIAlu_s`(connectMeterUseCase, null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
