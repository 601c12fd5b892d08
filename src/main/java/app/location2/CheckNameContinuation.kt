@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location2

import com.norriria.watts.feature.location.domain.usecase.CheckIfLocationNameAvailableUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of [CheckIfLocationNameAvailableUseCase.invoke] and re-enters it on resume.
 *
 * @param checkNameUseCase The use case to re-invoke on resume.
 * @param continuation The caller's continuation.
 */
internal class CheckNameContinuation(
    val checkNameUseCase: CheckIfLocationNameAvailableUseCase,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * Saved state read back by the re-entered invoke.
     */
    var result: Any? = null
    var name: String? = null
    var lastResult: Any? = null
    var stateIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The re-entered invoke reads this as the outcome of the suspension it was waiting on.
        lastResult = result
        // The sign bit marks a resume, so invoke continues from stateIndex with this object
        // instead of starting over.
        stateIndex = stateIndex or Int.MIN_VALUE
        // Re-enter the suspend function with this continuation; the arguments are restored from the saved state.
        @Suppress("UNCHECKED_CAST")
        val resume = checkNameUseCase::invoke as (Any?, Any?, Continuation<Any?>) -> Any?
        return resume(null, null, this)
    }
}
