/*
 * Keyboard action handler that always clears focus first, then invokes the callback only if
 * runCallback was set at construction.
 */
package app.ui.callbacks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class FocusClearKeyboardAction(
    private val focusManager: FocusManager,
    private val runCallback: Boolean,
    private val callback: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        if (runCallback) callback()
    }
}
