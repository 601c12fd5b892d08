/*
 * Suspends for four seconds, then animates to the bottom only if the last scroll moved in neither
 * direction and content remains below.
 */
package app.compose.effects

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

suspend fun AutoScrollToEnd(scrollState: ScrollState) {
    delay(4000)
    val isUserScrolling = scrollState.lastScrolledBackward || scrollState.lastScrolledForward
    if (!isUserScrolling && scrollState.canScrollForward) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
