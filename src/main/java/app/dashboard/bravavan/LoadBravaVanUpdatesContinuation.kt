package app.dashboard.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [LoadBravaVanUpdatesUseCase]; resuming it re-enters the use case with
 * this frame.
 */
class LoadBravaVanUpdatesContinuation(
    val useCase: LoadBravaVanUpdatesUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * Slots the use case saves before it suspends and restores on resume; this class only holds
     * them.
     */
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the use case that it is being resumed.
        this.label = this.label or (Int.MIN_VALUE)
        // The null argument is not used as input; the resumed use case reads its state from this
        // frame.
        val intermediateResult = useCase.invoke_gIAlu_s(null, this)
        return if (intermediateResult === COROUTINE_SUSPENDED) {
            intermediateResult
        } else {
            // Reached only when the use case completed without suspending again, so the value is
            // final and is boxed into a Result.
            Result.box_impl(intermediateResult)
        }
    }
}
