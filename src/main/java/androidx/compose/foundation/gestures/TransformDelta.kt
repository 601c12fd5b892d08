/*
 * Carries one transform event's zoom, pan and rotation changes together.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

class TransformDelta(
    val zoomChange: Float,
    val panChange: Offset,
    val rotationChange: Float
) : TransformEvent()
