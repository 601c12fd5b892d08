package app.dashboard.bravavan

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [GetBravaVanUseCase]; resuming it re-enters the use case with this frame.
 */
class GetBravaVanContinuation(
    val useCase: GetBravaVanUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * Slots the use case fills before it suspends and reads back on resume; nothing in this class
     * reads them.
     */
    var savedValue: Any? = null
    var savedState: Any? = null
    var savedArg: Any? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the use case that it is being resumed.
        this.label = this.label or (Int.MIN_VALUE)

        // The nulls are not real arguments; on resume the use case works from this frame.
        val intermediateResult = useCase.invoke_2AlypPw(
            null, null, null, this
        )

        return if (intermediateResult === COROUTINE_SUSPENDED) {
            intermediateResult
        } else {
            // Any value other than COROUTINE_SUSPENDED is the finished outcome, so it is boxed
            // into a Result.
            Result.box_impl(intermediateResult)
        }
    }

}
