/*
 * Resumes the suspending traceAsync: invokeSuspend keeps the resumed result, marks label, and
 * calls traceAsync again with this continuation so it continues where it suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracing

import androidx.tracing.traceAsync
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of the suspending [traceAsync]. */
internal class TraceAsyncContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Int = 0
    var label: Int = 0
    var result: Result<Any?>? = null
    var name: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags the label as a resumption and leaves the lower bits intact.
        label = label or Int.MIN_VALUE
        // Resume traceAsync, handing it this continuation
        val traceAsyncFunction: suspend (String, Int, suspend () -> Any?) -> Any? = ::traceAsync
        @Suppress("UNCHECKED_CAST")
        return (traceAsyncFunction as (String?, Int, Any?, Continuation<Any?>) -> Any?)(null, 0, null, this)
    }
}
