/*
 * Carries the suspended state of the inverter-settings auto-discovery use case's two-argument
 * invoke. When resumed, it records the incoming value in result2 and flags the label. It then
 * re-enters invoke with null arguments and itself as the continuation, relying on the use case to
 * read its state from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AutoDiscoverInvokeContinuation(
    val useCase: HomegridAutoDiscoverInverterSettingsUseCase,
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
        // Whatever invoke returns, whether the suspension marker or a value, is passed through
        // without being wrapped in a Result.
        val res = (run { val f: suspend (String, String) -> Any? = useCase::invoke; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        return res
    }
}
