/*
 * Drag handler with the same steps as DragSelectionConsumer: a drag the observer accepts at the
 * event position with the given adjustment is consumed and sets the shared selectionMade flag to
 * true.
 */
package app.selection

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragSelectionConsumerAlt(
    val observer: MouseSelectionObserver,
    val mouseSelectionMode: SelectionAdjustment,
    val selectionMade: Ref.BooleanRef
) : (PointerInputChange) -> Unit {
    override fun invoke(event: PointerInputChange) {
        if (observer.onDrag(event.position, mouseSelectionMode)) {
            event.consume()
            selectionMade.element = true
        }
    }
}
