package app.devicename

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(
    val focusManager: FocusManager,
    val index: Int
) : (KeyboardActionScope) -> Unit {
    /**
     * The scope is unused; every index clears focus, and only the force flag differs.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Index 1 forces the focus to clear, the others use the default
        if (index == 1) {
            focusManager.clearFocus(force = true)
        } else {
            focusManager.clearFocus()
        }
    }
}
