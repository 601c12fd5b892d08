/*
 * Maps one page's scale onto the pager's shared swipe flag: a scale above 1 sets zoomingState
 * false, and a scale of 1 or below sets it true.
 */
package app.velvonex.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ImagesPagerZoomObserver(
    private val zoomingState: MutableState<Boolean>,
    private val scaleState: MutableFloatState
) {
    suspend fun CoroutineScope.notifyZoomState() {
        val scale = scaleState.floatValue
        if (scale > 1f) {
            zoomingState.value = false
        } else {
            zoomingState.value = true
        }
    }
}
