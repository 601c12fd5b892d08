/*
 * Runs one application lifecycle action per invocation, chosen by the constructor's type. The
 * foreground and background branches update the shared appInForeground flag on the application and
 * return Unit. Any other type returns a newly built HTTP client.
 */
package app.startup

import com.norriria.watts.util.WattsApplication
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

// type 0: app moved to foreground, 1: app moved to background, otherwise builds the authenticated HTTP client
class AppLifecycleAction(
    val application: WattsApplication,
    val type: Int,
) : Function0<Any>{

    /**
     * Declared as Any because the branches return different things, Unit or an OkHttpClient, so a
     * caller that wants the client has to cast the result.
     */
    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                Timber.i("OnAppMovedToForeground")
                application.appInForeground = true
                application.secureStorage.saveDiagnosticsLastAppWentToForegroundDate(OffsetDateTime.now())
                // Each job gets its own IO scope, so invoke returns without waiting, and a failure
                // in one scope does not cancel the other two.
                CoroutineScope(Dispatchers.IO).launch {
                    application.synchronisations.startNortaVelSynchronisation()
                }
                CoroutineScope(Dispatchers.IO).launch {
                    application.refreshFeatureTogglesUseCase()
                }
                CoroutineScope(Dispatchers.IO).launch {
                    application.eventSynchronisationQueueHandler.startDefaultEventSynchronisation()
                }
                return Unit
            }
            1 -> {
                Timber.i("OnAppMovedToBackground")
                application.appInForeground = false
                return Unit
            }
            else -> {
                return OkHttpClient.Builder().addInterceptor(application.accessTokenInterceptor).build()
            }

        }

    }
}
