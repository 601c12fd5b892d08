/*
 * Wraps TelriTraConsentViewModel.setConsentStartDate as a two-argument suspend lambda that runs it
 * once when started and completes with Unit without suspending.
 */
package app.onboarding

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that just invokes [viewModel]'s `setConsentStartDate`.
 */
class SetConsentStartDateLambda(
  val viewModel: TelriTraConsentViewModel,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
  Function2<CoroutineScope, Continuation<Any?>, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    SetConsentStartDateLambda(viewModel, completion as Continuation<Any?>)

  /**
   * Makes a new instance bound to completion and runs its body immediately with Unit; create
   * ignores the scope passed in.
   */
  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any =
    (create(scope, completion) as SetConsentStartDateLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any {
    // Rethrows a failed incoming result before the view model is touched.
    ResultKt.throwOnFailure(result)
    viewModel.setConsentStartDate()
    return Unit
  }
}
