// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.location.water

import com.norriria.watts.common.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shaped as a suspend (FlowCollector, Throwable) -> Unit lambda. Each call to invoke builds a
 * fresh instance that holds the collector and the cause, and that instance emits a single
 * Result.Error wrapping the cause.
 */
internal class ErrorFlowCollector(completion: Continuation<Any?>?) :
    SuspendLambda(3, completion),
    Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?> {
    /**
     * Set only on the fresh instance built by invoke; it stays null on the instance invoke is
     * called on.
     */
    private var cause: Throwable? = null
    private var collector: FlowCollector<Any?>? = null
    /**
     * 0 before the emit starts and 1 once it has begun, so a resume after suspension skips
     * emitting a second time.
     */
    private var label = 0

    override fun invoke(
        collector: FlowCollector<Any?>,
        throwable: Throwable,
        continuation: Continuation<Any?>,
    ): Any? {
        // A new instance per call keeps each failure's cause and collector apart from any other
        // call.
        val lambda = ErrorFlowCollector(continuation)
        lambda.cause = throwable
        lambda.collector = collector
        return lambda.invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val cause = cause
        val suspended = COROUTINE_SUSPENDED
        // Rethrows if the resumed emit failed, so a downstream exception propagates.
        result.getOrThrow()
        if (label == 0) {
            label = 1
            val collector = collector!!
            // Wrapping in Exception means Result.Error always holds an Exception, even when the
            // cause is an Error.
            val emitError: suspend () -> Unit = { collector.emit(Result.Error(Exception(cause))) }
            // On suspension this returns COROUTINE_SUSPENDED, and invokeSuspend runs again later
            // with label already 1.
            if (emitError.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        // Returns after emitting the error to the collector, so the flow ends after the error.
        return kotlin.Unit
    }
}
