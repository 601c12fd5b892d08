/*
 * Resumes RegisterMeterSettingsChangeUseCase.invoke. invokeSuspend stores the awaited result,
 * flags stateLabel and calls invoke_OS2PpkE again with three nulls, since the three arguments are
 * read back from firstArg to thirdArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for RegisterMeterSettingsChangeUseCase.invoke
class RegisterMeterSettingsChangeContinuation(
    val registerMeterSettingsChangeUseCase: RegisterMeterSettingsChangeUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        val outcome = registerMeterSettingsChangeUseCase.invoke_OS2PpkE(null, null, null, this)
        // COROUTINE_SUSPENDED goes back as is so the caller keeps waiting. Anything else is a
        // finished outcome and is boxed in a Result.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
