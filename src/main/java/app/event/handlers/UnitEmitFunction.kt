/*
 * Emits a single Unit into a flow collector as a two-step suspend lambda: invoke binds the
 * collector to a fresh instance, step 0 emits, and step 1 only runs when that emit suspended and
 * is resumed, after which it simply finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector

/**
 * arity is taken from the caller, but create always builds the new instance with arity 2.
 */
internal class UnitEmitFunction(arity: Int, completion: Continuation<Any?>?) :
        SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = UnitEmitFunction(2, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<*>?, p2 as Continuation<*>) as UnitEmitFunction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resuming after a suspended emit only rethrows a failed result; Unit is never emitted
            // twice.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val unit = Unit
            this.collector = nullOutSpilledVariable(collector)
            // Advancing label before emit is what routes a later resume to the step-1 branch.
            this.label = 1
            // emits with this lambda as continuation so a suspension resumes here
            if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(unit, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
