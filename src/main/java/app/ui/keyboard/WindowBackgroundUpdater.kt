/*
 * Paints the activity's window with a solid ColorDrawable made from the given Compose color, but
 * only when the observed lifecycle State currently reads CREATED or RESUMED.
 */
package app.ui.keyboard

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle

class WindowBackgroundUpdater(
    private val state: State<Lifecycle.State>,
    private val activity: Activity?,
    private val backgroundColor: Color,
) {
    fun update() {
        // INITIALIZED, STARTED and DESTROYED fall to the else branch and leave the window as it
        // was; a null activity or window also skips the call.
        when (state.value) {
            Lifecycle.State.CREATED, Lifecycle.State.RESUMED -> activity?.window?.setBackgroundDrawable(
                ColorDrawable(backgroundColor.toArgb())
            )
            else -> { /* no-op */ }
        }
    }
}
