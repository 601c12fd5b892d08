package app.location3

import androidx.compose.foundation.ScrollState

/**
 * Suspends until the animation ends, or is cancelled by another scroll.
 */
suspend fun ScrollToEndCoroutine(scrollState: ScrollState) {
    // This is effectively scrolling to the end (animateScrollTo with max value).
    scrollState.animateScrollTo(Int.MAX_VALUE)
}
