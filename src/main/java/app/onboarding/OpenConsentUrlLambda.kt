/*
 * Runs as a suspend lambda that reads ConsentUrls from a Compose State, opens its url in a custom
 * tab with the page title shown, and then asks the back dispatcher to go back. It never suspends
 * and completes with Unit. Both failure paths log through logger and then call consentAction.
 */
package app.onboarding

import android.content.Context
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.State
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenKt
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that opens the consent URL in a custom tab and then presses back. Any failure is
 * logged and reported through [consentAction].
 */
class OpenConsentUrlLambda(
  val urlsState: State<ConsentUrls?>,
  val context: Context,
  val dispatcher: OnBackPressedDispatcher?,
  val logger: Logger,
  val consentAction: TelriTraActionReference,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
  Function2<CoroutineScope, Continuation<Any?>, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    OpenConsentUrlLambda(urlsState, context, dispatcher, logger, consentAction, completion as Continuation<Any?>)

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any =
    (create(scope, completion) as OpenConsentUrlLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any {
    ResultKt.throwOnFailure(result)
    // Reads the current State value through the screen's accessor; a null value, or a null url
    // inside it, skips everything below.
    val consentUrls: ConsentUrls? = TelriTraConsentScreenKt.`_access$TelriTraConsentScreen$lambda$5`(urlsState)

    run {
      if (consentUrls != null) {
        val url = consentUrls.url
        if (url != null) {
          val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()

          // If launching fails, the error is logged, consentAction runs, and the back press is
          // skipped by leaving the run block.
          try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
          } catch (throwable: Exception) {
            logger.e(throwable)
            consentAction.invoke()
            return@run
          }

          // With a null dispatcher, nothing happens after the tab opens; a failing back press is
          // logged and also triggers consentAction.
          dispatcher?.run {
            try {
              onBackPressed()
            } catch (throwable: Exception) {
              logger.e(throwable)
              consentAction.invoke()
            }
          }
        }
      }
    }

    return Unit
  }
}
