/*
 * Requests input focus through the held FocusRequester each time run is called.
 */
package app.dispatch

import androidx.compose.ui.focus.FocusRequester

class RequestFocusOnStart(private val focusRequester: FocusRequester) {
    fun run() {
        focusRequester.requestFocus()
    }
}
