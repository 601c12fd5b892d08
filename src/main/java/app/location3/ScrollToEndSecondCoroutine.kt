package app.location3

import androidx.compose.foundation.ScrollState

// Animates the scroll state to its end.
suspend fun ScrollToEndSecondCoroutine(scrollState: ScrollState) {
    // Int.MAX_VALUE is clamped to maxValue, so this always reaches the end.
    scrollState.animateScrollTo(Int.MAX_VALUE)
}
