/*
 * Runs the refresh use case's flow to completion as a hand-written coroutine state machine started
 * from a coroutine scope. invoke builds a fresh instance through create and starts it, and
 * invokeSuspend then moves from label 0, which starts collecting, to label 1, which resumes after
 * a suspension. Upstream errors go to a catch handler that emits nothing, so a failure ends the
 * flow instead of reaching this coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valtanex.settings

import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class RefreshCardsLambda(
    val useCase: RefreshCardsUseCase,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * State of the machine: 0 before the first run, 1 once collection has started; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the use case carries over; the scope passed as value is dropped because the body
        // never reads it.
        return RefreshCardsLambda(useCase, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A fresh instance starts with label 0, and a successful Unit result lets the first
        // getOrThrow pass.
        return (create(p1, p2) as RefreshCardsLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows if the coroutine was started with a failure.
                result.getOrThrow()
                // The catch handler is kind 0, whose body returns Unit without emitting, so an
                // upstream exception just completes the flow.
                val flow = useCase()
                    .catch(
                        SuspendCollectorLambda(3, 0, null) as suspend FlowCollector<*>.(Throwable) -> Unit,
                    )
                this.label = 1
                // Collects with this lambda as the continuation, so a suspension resumes it at label 1.
                val collectAll: suspend Flow<*>.() -> Unit = { collect() }
                // If collection finishes without suspending, control falls through to return Unit;
                // otherwise the marker is passed up and the caller resumes this lambda later.
                if (collectAll.startCoroutineUninterceptedOrReturn(flow, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A collection that failed after suspending is rethrown here; success ends the
                // coroutine with Unit.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
