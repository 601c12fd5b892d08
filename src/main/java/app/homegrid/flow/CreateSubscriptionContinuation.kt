/*
 * Carries the suspended state of the homegrid subscription use case's invoke, which takes a
 * SerialNumber and a String. When resumed, it stores the incoming value in result2 and flags the
 * label. It then re-enters invoke with null arguments and itself as the continuation, and returns
 * invoke's result without wrapping it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CreateSubscriptionContinuation(
    val useCase: HomegridCreateSubscriptionUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var value: Any? = null
    var result2: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 = result.value
        // The sign bit tells the use case that it is resuming this continuation.
        label = label or Int.MIN_VALUE
        val res = (run { val f: suspend (SerialNumber, String) -> Any? = useCase::invoke; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        return res
    }
}
