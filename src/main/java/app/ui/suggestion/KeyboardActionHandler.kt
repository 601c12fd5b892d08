/*
 * Keyboard-action callback that hides the soft keyboard, then either clears focus in floating mode
 * or moves focus down.
 */
package app.ui.suggestion

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionHandler(
    private val isFloating: Boolean,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val focusManager: androidx.compose.ui.focus.FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // A null keyboardController skips only the hide step; the focus change still happens.
        keyboardController?.hide()
        when {
            // In floating mode focus is dropped instead of passed on to a following element.
            isFloating -> focusManager.clearFocus()
            else -> focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Down)
        }
    }

}
