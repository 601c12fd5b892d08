/*
 * A flow body that emits one empty list to its collector and then finishes. create stores the
 * collector, invoke runs a fresh instance, and invokeSuspend emits, keeping resumeLabel so that a
 * suspended emit can be resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListFlowLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the emit has not happened yet and 1 means it is waiting on a suspended emit; any
     * other value on resume throws below.
     */
    var resumeLabel: Int = 0
    var collector: FlowCollector<Any?>? = null

    override fun create(e: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = EmptyListFlowLambda(2, completion as Continuation<Any?>)
        // The collector is stored here because invokeSuspend takes only the Result and reads the
        // collector from this field.
        lambda.collector = e as FlowCollector<Any?>
        return lambda as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as FlowCollector<Any?>, o1 as Continuation<*>) as EmptyListFlowLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val e = collector
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o.getOrThrow()
        } else {
            o.getOrThrow()
            val list = emptyList<Any?>()
            // The collector field is cleared before emit so the paused lambda does not hold it,
            // while the local e still carries it into the call.
            this.collector = null
            resumeLabel = 1
            // If emit suspends, the marker is returned, and the later resume takes the state 1
            // branch, which only checks the result.
            if (e!!.emit(list, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
