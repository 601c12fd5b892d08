/*
 * Builds a suspend block that opens the given picker state when launched.
 */
package app.locationpicker

import com.norriria.watts.component.velvonex.LocationPickerState
import kotlinx.coroutines.CoroutineScope

fun LocationPickerOpenCoroutine(state: LocationPickerState): suspend CoroutineScope.() -> Unit = {
    state.open()
}
