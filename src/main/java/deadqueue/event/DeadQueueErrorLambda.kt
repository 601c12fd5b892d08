@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package deadqueue.event

import com.norriria.watts.common.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/** Flow error handler that wraps the caught throwable and emits it. */
internal class DeadQueueErrorLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set by invoke before invokeSuspend reads it.
     */
    var cause: Throwable? = null
    var collector: FlowCollector<Any?>? = null
    private var label = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val throwable: Throwable? = cause
        result.throwOnFailure()
        // The wrapped error is emitted to the collector once
        if (label == 0) {
            label = 1
            val collector = collector!!
            val emitError: suspend () -> Unit = { collector.emit(Result.Error(Exception(throwable))) }
            if (emitError.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Returns Unit without rethrowing, so the flow ends after the error.
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is the collector, p2 is the caught throwable and p3 is the continuation.
        val throwable = p2 as Throwable
        val lambda = DeadQueueErrorLambda(3, p3 as Continuation<Any?>)
        lambda.cause = throwable
        lambda.collector = p1 as FlowCollector<Any?>
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }
}
