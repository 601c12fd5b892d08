/*
 * Drives the scale state through a pulse from 1.0 down to 0.75, up to 1.25, then back to 1.0; each
 * animate call suspends until its leg finishes.
 */
package app.locationpicker

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class PulseAnimation(
    private val scaleState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animate(initialValue = 1.0f, targetValue = 0.75f) { value, _ -> scaleState.value = value }
        animate(initialValue = 0.75f, targetValue = 1.25f) { value, _ -> scaleState.value = value }
        animate(initialValue = 1.25f, targetValue = 1.0f) { value, _ -> scaleState.value = value }
    }
}
