/*
 * Keeps the drop-down's open flag in Compose state, so composables that read isOpen recompose when
 * open or close changes it; it starts closed.
 */
package app.appbar.dropdown

import androidx.compose.runtime.mutableStateOf

import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexTopAppBarDropDownState

class TopAppBarDropDownStateImpl : VelvoNexTopAppBarDropDownState {

    private val openState = mutableStateOf(false)

    override fun isOpen(): Boolean = openState.value

    override fun open() {
        openState.value = true
    }

    override fun close() {
        openState.value = false
    }
}
