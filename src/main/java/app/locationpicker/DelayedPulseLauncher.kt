/*
 * Waits 200 ms in the calling coroutine, then launches a PulseAnimation as a child of the given
 * scope to drive the float state.
 */
package app.locationpicker

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedPulseLauncher(
    private val visibleState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        scope.launch(block = PulseAnimation(visibleState))
    }
}
