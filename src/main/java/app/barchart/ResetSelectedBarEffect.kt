/*
 * Clears the selected bar only when focus is explicitly false; a null focus leaves it unchanged.
 */
package app.barchart

import androidx.compose.runtime.MutableState

suspend fun ResetSelectedBarEffect(
    chartFocused: Boolean?,
    selectedBarState: MutableState<Int?>
) {
    if (chartFocused == false) {
        selectedBarState.value = null
    }
}
