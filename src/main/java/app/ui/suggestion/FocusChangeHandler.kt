/*
 * Focus callback that mirrors the current focus into hasFocus and latches wasFocused to true once
 * focus arrives; losing focus never clears it.
 */
package app.ui.suggestion

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusChangeHandler(
    private val hasFocus: MutableState<Boolean>,
    private val wasFocused: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        hasFocus.value = state.hasFocus
        if (state.hasFocus) {
            wasFocused.value = true
        }
    }

}
