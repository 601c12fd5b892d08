/*
 * Publishes whether the on-screen keyboard is visible into a shared state flow each time window
 * insets are applied to the view this listener is set on.
 */
package app.dashboard

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.MutableStateFlow

class ImeVisibilityListener(
    val imeVisibility: MutableStateFlow<Boolean?>
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsets
    ): WindowInsets {
        val isImeVisible = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .isVisible(WindowInsetsCompat.Type.ime())
        imeVisibility.value = isImeVisible
        // A view's own inset handling is replaced by a listener, so calling it here keeps the
        // default behaviour.
        return view.onApplyWindowInsets(insets)
    }
}
