/*
 * Continuation for HomegridRepositoryImpl.saveSystemSettings with three arguments that, on each
 * resume, keeps the delivered Result and calls saveSystemSettings again with itself as
 * continuation, passing null, 0 and 0.0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveSystemSettingsContinuation3(
    private val repository: HomegridRepositoryImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var value: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        val success = (run { val f: suspend (String, Int, Double) -> Any? = repository::saveSystemSettings; f } as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, 0, 0.0, this)
        return success
    }
}
