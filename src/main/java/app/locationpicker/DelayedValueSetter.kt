/*
 * Suspends for 500 ms, then writes the fixed value into the integer state; if the caller is
 * cancelled during the delay, the state is left unchanged.
 */
package app.locationpicker

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedValueSetter(
    private val dividerHighlight: MutableState<Int>,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        dividerHighlight.value = value
    }
}
