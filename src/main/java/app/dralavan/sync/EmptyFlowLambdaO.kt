/*
 * A FlowCollector lambda that finishes without emitting. invokeSuspend checks the incoming result
 * with getOrThrow, so a failure propagates, and otherwise it returns Unit, which leaves the flow
 * it drives empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlowLambdaO(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    override fun create(o1: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The collector argument o1 is unused because the body emits nothing, so only the
        // completion continuation is kept.
        return EmptyFlowLambdaO(2, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as FlowCollector<Any?>, o2 as Continuation<*>) as EmptyFlowLambdaO)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        o1.getOrThrow()
        return Unit
    }
}
