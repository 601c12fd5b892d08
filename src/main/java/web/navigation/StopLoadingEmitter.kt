/*
 * Builds a suspending coroutine block that emits a StopLoading event into the navigator's
 * navigation events when run.
 */
package web.navigation

import com.google.accompanist.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope

fun StopLoadingEmitter(navigator: WebViewNavigator): suspend CoroutineScope.() -> Unit = {
    navigator.navigationEvents.emit(
        WebViewNavigator.NavigationEvent.StopLoading
    )
}
