/*
 * Runs one price-plan sync as a two-argument suspend function: invoke builds a fresh instance
 * through create and runs it at once with a success result, and invokeSuspend returns whatever
 * subscription.syncDevicePricePlansUseCase.invoke(null, false, true) gives back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.CreateSubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class ActivateSubscriptionFunction(@JvmField val subscription: CreateSubscription, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The incoming value is ignored and only the completion is bound, so every call starts from a
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ActivateSubscriptionFunction(subscription, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Unit?, p2 as Continuation<*>) as ActivateSubscriptionFunction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        return subscription.syncDevicePricePlansUseCase.invoke(null, false, true)
    }
}
