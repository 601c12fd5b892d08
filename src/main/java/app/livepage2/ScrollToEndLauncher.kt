/*
 * Starts a coroutine in the given scope that animates the scroll to the end, without waiting for
 * it to finish.
 */
package app.livepage2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ScrollToEndLauncher(scope: CoroutineScope, scrollState: ScrollState) {
  scope.launch {
    ScrollToEndSuspend(scrollState)
  }
}
