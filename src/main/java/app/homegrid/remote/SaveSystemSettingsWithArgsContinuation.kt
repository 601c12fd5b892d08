@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the four-argument saveSystemSettings of HomegridRepositoryImpl. Each resume
 * stores the Result, flags `label` and calls saveSystemSettings again with itself as continuation,
 * passing null, null, 0 and 0.0.
 */
internal class SaveSystemSettingsWithArgsContinuation(
    private val repository: HomegridRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var firstValue: Any? = null
    var secondValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Setting Int.MIN_VALUE keeps the low bits, so for example a label of 2 becomes
        // -2147483646.
        label = label or Int.MIN_VALUE
        val success = (run { val f: suspend (String, String, Int, Double) -> Any? = repository::saveSystemSettings; f } as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, 0, 0.0, this)
        // COROUTINE_SUSPENDED and the function reference's own Result are passed up unchanged.
        return success
    }
}
