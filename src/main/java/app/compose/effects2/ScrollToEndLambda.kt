package app.compose.effects2

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

// After a pause, scrolls to the end unless the user has already scrolled.
private suspend fun scrollToEnd(scrollState: ScrollState) {
    // The four-second wait lets any user scroll cancel the jump.
    delay(4000L)
    // canScrollForward skips the animation when already at the end.
    if (!scrollState.lastScrolledBackward &&
        !scrollState.lastScrolledForward &&
        scrollState.canScrollForward
    ) {
        scrollState.animateScrollTo(
            value = scrollState.maxValue,
        )
    }
}
