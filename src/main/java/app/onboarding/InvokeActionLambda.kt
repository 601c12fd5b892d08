/*
 * Wraps a TelriTraActionReference as a two-argument suspend lambda that calls it once and
 * completes with Unit without ever suspending.
 */
package app.onboarding

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that just invokes [action].
 */
class InvokeActionLambda(
  val action: TelriTraActionReference,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
  Function2<CoroutineScope, Continuation<Any?>, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    InvokeActionLambda(action, completion as Continuation<Any?>)

  /**
   * Each call builds a fresh instance for the given completion and runs its body at once; create
   * ignores the scope value.
   */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any =
    (create(scope, completion) as InvokeActionLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any {
    ResultKt.throwOnFailure(result)
    action()
    return Unit
  }
}
