/*
 * Runs one pinch-and-drag gesture, turning each pointer event into a new scale and offset that it
 * hands back through callbacks. It waits for the first press, then loops over events until no
 * pointer is still pressed. On each pass it reads the current scale and pan through the getters,
 * so every step builds on the latest values.
 */
package app.velvonex.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class ZoomPanGestureHandler(
    private val getCurrentZoom: () -> Float,
    private val getCurrentPan: () -> Offset,
    private val onZoomChanged: (Float) -> Unit,
    private val containerWidth: Int,
    private val containerHeight: Int,
    private val onPanChanged: (Offset) -> Unit
) {
    suspend fun AwaitPointerEventScope.handleZoomPanGestures() {
        awaitFirstDown()

        do {
            val pointerEvent = awaitPointerEvent()
            val zoom = pointerEvent.calculateZoom()
            val pan = pointerEvent.calculatePan()

            val currentZoom = getCurrentZoom()
            val currentPan = getCurrentPan()
            // The scale is kept between 1 and 3: a current 2.5 multiplied by a pinch factor of 1.5
            // gives 3.75, which is clamped to 3.
            val newZoom = (currentZoom * zoom).coerceIn(1f, 3f)
            onZoomChanged(newZoom)

            // The offset may be at most half of the overflow on each side. A 1000 px wide
            // container at zoom 2 can move 500 px either way, while at zoom 1 the limit is 0, so
            // the image snaps back to centre.
            val maxPanX = (containerWidth * (newZoom - 1)) / 2
            val maxPanY = (containerHeight * (newZoom - 1)) / 2

            // The finger movement is multiplied by the new zoom before it is added, so a drag
            // moves the enlarged image further than it would at scale 1.
            val newPanX = (pan.x * newZoom + currentPan.x).coerceIn(-maxPanX, maxPanX)
            val newPanY = (pan.y * newZoom + currentPan.y).coerceIn(-maxPanY, maxPanY)
            onPanChanged(Offset(newPanX, newPanY))
        } while (pointerEvent.changes.any { it.pressed })
    }
}
