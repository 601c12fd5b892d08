package com.norriria.watts.component.velvonex.barchart.util

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

internal fun Modifier.onLongClickDrag(
    onDragStart: (Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onDragEndOrCancel: () -> Unit
): Modifier {
    return pointerInput(Unit) {
        detectDragGesturesAfterLongPress(
            onDragStart = onDragStart,
            onDragEnd = onDragEndOrCancel,
            onDragCancel = onDragEndOrCancel,
            onDrag = { change, _ -> onDrag(change.position) }
        )
    }
}

internal fun Modifier.onLongClickDrag(
    onDrag: (Offset) -> Unit,
    onDragEndOrCancel: () -> Unit
): Modifier {
    return onLongClickDrag(
        onDragStart = onDrag,
        onDrag = onDrag,
        onDragEndOrCancel = onDragEndOrCancel,
    )
}
