package app.location3

import androidx.compose.ui.focus.FocusRequester

// Requests focus on the given requester.
suspend fun FocusRequestCoroutine(focusRequester: FocusRequester) {
    // Throws if the requester is not attached to any composable.
    focusRequester.requestFocus()
}
