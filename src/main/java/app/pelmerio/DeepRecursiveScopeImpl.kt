/*
 * Keeps the state of a deep recursive computation in fields instead of on the call stack: each
 * callRecursive stores its argument in value and the continuation to resume in continuation, then
 * returns COROUTINE_SUSPENDED so the current frame unwinds. A call into a different
 * DeepRecursiveFunction swaps blockFunction and installs a wrapper continuation that puts back the
 * caller's function and continuation and records the result. resumeWith clears continuation and
 * keeps the final Result in result.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "UNCHECKED_CAST"
)

package app.pelmerio

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class DeepRecursiveScopeImpl : DeepRecursiveScope<Any?, Any?>(), Continuation<Any?> {
    private var blockFunction: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null
    private var value: Any? = null
    private var continuation: Continuation<Any?>? = null
    private var result: Any? = null

    override suspend fun callRecursive(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        this.continuation = continuation
        this.value = value
        COROUTINE_SUSPENDED
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val block = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentFunction = blockFunction
            // Blocks are compared by identity; when A calls B, blockFunction becomes B's block and
            // the wrapper remembers A's, so A's block is active again once B delivers its result.
            if (block !== currentFunction) {
                blockFunction = block
                // Restores the calling function and its continuation once the called function completes
                this@DeepRecursiveScopeImpl.continuation = Continuation(EmptyCoroutineContext) {
                    blockFunction = currentFunction
                    this@DeepRecursiveScopeImpl.continuation = continuation as Continuation<Any?>
                    this@DeepRecursiveScopeImpl.result = it
                }
            } else {
                this@DeepRecursiveScopeImpl.continuation = continuation as Continuation<Any?>
            }
            this@DeepRecursiveScopeImpl.value = value
            COROUTINE_SUSPENDED
        }

    /**
     * An empty context means no dispatcher or job takes part in resuming.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.continuation = null
        this.result = result
    }
}
