/*
 * Animates the scroll toward Int.MAX_VALUE, which stops at the scroll state's maximum, that is,
 * the end.
 */
package app.livepage2

import androidx.compose.foundation.ScrollState

suspend fun ScrollToEndSuspend(scrollState: ScrollState) {
  val animateScrollArg = Int.MAX_VALUE
  scrollState.animateScrollTo(animateScrollArg)
}
