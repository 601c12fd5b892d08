/*
 * A suspending function object that ignores its scope and runs the application's
 * push-unregistration use case with the application itself.
 */
package app.startup

import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.CoroutineScope

class UnregisterPushLambda(val application: WattsApplication) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        application.unregisterPushNotificationsUseCase(application)
    }
}
