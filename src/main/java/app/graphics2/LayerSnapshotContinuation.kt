/*
 * Suspending call returning snapshot.toBitmap with a null argument; the result type is inferred.
 */
package app.graphics2

import androidx.compose.ui.graphics.layer.LayerSnapshotV22

suspend fun LayerSnapshotContinuation(
    snapshot: LayerSnapshotV22,
) = snapshot.toBitmap(null)
