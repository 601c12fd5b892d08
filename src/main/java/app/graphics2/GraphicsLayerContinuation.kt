/*
 * Suspending call that captures the given graphics layer as an ImageBitmap.
 */
package app.graphics2

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

suspend fun GraphicsLayerContinuation(
    layer: GraphicsLayer,
): ImageBitmap = layer.toImageBitmap()
