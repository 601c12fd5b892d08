/*
 * Builds a suspending coroutine block that emits a Reload event into the navigator's navigation
 * events when run.
 */
package web.navigation

import com.google.accompanist.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope

fun ReloadEmitter(navigator: WebViewNavigator): suspend CoroutineScope.() -> Unit = {
    navigator.navigationEvents.emit(
        WebViewNavigator.NavigationEvent.Reload
    )
}
