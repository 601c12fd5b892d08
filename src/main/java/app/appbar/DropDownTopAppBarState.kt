/*
 * Keeps a drop-down app bar's visible and open flags in Compose state so readers recompose on
 * change. open() and close() only toggle the open flag, which starts false.
 */
package app.appbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState

public class DropDownTopAppBarState : VelvoNexDropDownTopAppBarState {
    val visible: MutableState<Boolean> = mutableStateOf(true)
    val open: MutableState<Boolean> = mutableStateOf(false)

    override fun close() {
        open.value = false
    }

    override fun isOpen(): Boolean = open.value

    override fun isVisible(): Boolean = visible.value

    override fun open() {
        open.value = true
    }
}
