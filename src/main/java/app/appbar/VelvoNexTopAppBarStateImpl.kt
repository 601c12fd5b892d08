/*
 * Holds the app bar's visible and open flags in Compose mutable state, so readers of isVisible or
 * isOpen recompose when the flags change; it starts visible and closed.
 */
package app.appbar

import androidx.compose.runtime.mutableStateOf

import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState

class VelvoNexTopAppBarStateImpl : VelvoNexTopAppBarState {
    val visibleState = mutableStateOf(true)
    val openState = mutableStateOf(false)

    override fun isVisible(): Boolean = visibleState.value

    override fun open() {
        openState.value = true
    }

    override fun close() {
        openState.value = false
    }

    override fun isOpen(): Boolean = openState.value
}
