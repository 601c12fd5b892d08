@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume state for the two-argument repository.autoDiscoverInverterSettings overload
 * across suspensions.
 */
internal class AutoDiscoverInverterSettingsWithIdContinuation(
    private val repository: HomegridRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flag this continuation as resumed so the suspend function continues its state machine
        this.label = label or Int.MIN_VALUE
        val outcome = (run { val f: suspend (String, String) -> Any? = repository::autoDiscoverInverterSettings; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
        // The suspended marker must pass through unboxed, so the caller waits for the next resume.
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // Return the raw result value; the resume machinery wraps it in a Result
        return outcome
    }
}
