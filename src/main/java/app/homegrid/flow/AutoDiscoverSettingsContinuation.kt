/*
 * Carries the suspended state of the auto-discovery use case's invoke overload that takes a
 * SerialNumber. When resumed, it records the incoming value in value and flags the label. It then
 * re-enters that overload with a null argument and itself as the continuation, and returns its
 * result unwrapped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AutoDiscoverSettingsContinuation(
    val useCase: HomegridAutoDiscoverInverterSettingsUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var value: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        // The sign bit tells the use case that it is resuming this continuation.
        label = label or Int.MIN_VALUE
        val res = (run { val f: suspend (SerialNumber) -> Any? = useCase::invoke; f } as (Any?, Continuation<Any?>) -> Any?)(null, this)
        return res
    }
}
