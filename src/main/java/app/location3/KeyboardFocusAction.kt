/*
 * Serves as a keyboard action callback that moves focus to the captured requester each time the
 * action fires.
 */
package app.location3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

// Keyboard action callback that requests focus on the captured requester
class KeyboardFocusAction(
    val requester: FocusRequester,
    val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Both branches request focus, so kind never changes the outcome.
        when (kind) {
            0 -> {
                requester.requestFocus()
            }
            else -> {
                requester.requestFocus()
            }
        }
    }
}
