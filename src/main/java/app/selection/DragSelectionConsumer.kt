/*
 * Handles one pointer drag event for mouse text selection. If the observer accepts the drag at the
 * event position with the given adjustment, the event is consumed and the shared flag records that
 * a selection was made.
 */
package app.selection

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragSelectionConsumer(
    val observer: MouseSelectionObserver,
    val mouseSelectionMode: SelectionAdjustment,
    val selectionMade: Ref.BooleanRef
) : (PointerInputChange) -> Unit {
    override fun invoke(event: PointerInputChange) {
        // Ref.BooleanRef lets the caller read the flag after the drag, and this class only ever
        // sets it to true.
        if (observer.onDrag(event.position, mouseSelectionMode)) {
            // Consuming marks the change so other pointer input handlers can see it has already
            // been used.
            event.consume()
            selectionMade.element = true
        }
    }
}
