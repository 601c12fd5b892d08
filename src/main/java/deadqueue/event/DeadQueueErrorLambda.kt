@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package deadqueue.event

import com.norriria.watts.common.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Flow error handler that wraps the caught throwable. */
internal class DeadQueueErrorLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set by invoke before invokeSuspend reads it.
     */
    var cause: Throwable? = null
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val throwable: Throwable? = cause
        result.throwOnFailure()
        // The error is wrapped but not emitted to the collector
        Result.Error(Exception(throwable))
        // Returns Unit without rethrowing, so the caught error goes no further.
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is not used, p2 is the caught throwable and p3 is the continuation.
        val throwable = p2 as Throwable
        val lambda = DeadQueueErrorLambda(3, p3 as Continuation<Any?>)
        lambda.cause = throwable
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }
}
