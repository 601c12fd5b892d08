/*
 * Composable modifier body that remembers one PointerZoomLambda per call site, built from
 * zoomHandler. It returns Modifier.pointerInput with that lambda when enabled, or the plain
 * Modifier otherwise.
 */
@file:Suppress("UNCHECKED_CAST")

package zoom.gesture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.jvm.internal.Lambda

/** Composed modifier body that attaches zoom gesture detection only while [enabled]. */
internal class ZoomableModifierLambda(val enabled: Boolean, val zoomHandler: Function2<Any?, Any?, Any?>) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // This group opens here and closes just before the return, so every path through the body
        // must reach the matching endReplaceableGroup.
        composer.startReplaceableGroup(-880660319)
        if (isTraceInProgress()) {
            traceEventStart(-880660319, changed, -1, "com.patrykandpatrick.vico.compose.gesture.zoomable.<anonymous> (Zoomable.kt:45)")
        }

        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing has been stored yet, so the lambda is created on the first
        // composition only. Later compositions reuse the stored instance together with the
        // zoomHandler it was built with.
        if (remembered === Composer.Empty) {
            remembered = PointerZoomLambda(zoomHandler, null)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val gestureBlock = remembered as suspend PointerInputScope.() -> Unit
        // The Unit key never changes, so recomposition does not restart the gesture block.
        val zoomModifier: Modifier = if (enabled) Modifier.pointerInput(Unit, gestureBlock) else Modifier
        if (isTraceInProgress()) {
            traceEventEnd()
        }

        composer.endReplaceableGroup()
        return zoomModifier
    }
}
