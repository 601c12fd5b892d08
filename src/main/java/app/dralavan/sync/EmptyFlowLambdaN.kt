/*
 * Serves as an empty flow body. It accepts a FlowCollector but sends nothing to it, and its only
 * step is to rethrow a failed incoming result before it returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dralavan.sync

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyFlowLambdaN(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        // No state is copied into the new instance, because the body reads nothing but its result
        // argument.
        return EmptyFlowLambdaN(2, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as FlowCollector<Any?>, o1 as Continuation<*>) as EmptyFlowLambdaN)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        o.getOrThrow()
        return Unit
    }
}
