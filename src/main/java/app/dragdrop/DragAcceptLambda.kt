/*
 * Drag-and-drop filter that accepts every event; shared through one companion instance.
 */
package app.dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent

class DragAcceptLambda : (DragAndDropEvent) -> Boolean {
    override fun invoke(event: DragAndDropEvent): Boolean = true

    companion object {
        val instance = DragAcceptLambda()
    }
}
