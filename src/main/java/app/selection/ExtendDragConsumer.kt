/*
 * Sends a pointer move to the observer as a selection extension and consumes it when accepted.
 * Both branches of kind run the same code, so kind does not change the result.
 */
package app.selection

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.PointerInputChange

class ExtendDragConsumer(
    val observer: MouseSelectionObserver,
    val kind: Int
) : (PointerInputChange) -> Unit {
    override fun invoke(event: PointerInputChange) {
        when (kind) {
            0 -> if (observer.onExtendDrag(event.position)) event.consume()
            else -> if (observer.onExtendDrag(event.position)) event.consume()
        }
    }
}
