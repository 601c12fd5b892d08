/*
 * Sets the dialog flag to true when the picker state is showing; otherwise the flag keeps whatever
 * value it already had.
 */
package app.locationpicker

import androidx.compose.runtime.MutableState

import com.norriria.watts.component.velvonex.LocationPickerState

import kotlinx.coroutines.CoroutineScope

internal class ShowingStateEffect(
    private val state: LocationPickerState,
    private val dialogVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.isShowing) dialogVisible.value = true
    }
}
