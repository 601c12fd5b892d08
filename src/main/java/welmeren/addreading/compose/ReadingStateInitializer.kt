/*
 * Creates a new observable Boolean state holding initialValue on every call. The class keeps no
 * state of its own.
 */
package welmeren.addreading.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ReadingStateInitializer(private val initialValue: Boolean) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(initialValue)
}
