/*
 * Global-layout callback that writes whether the soft keyboard is shown into a Compose
 * MutableState. On each layout pass it reads the IME inset visibility from the view's root window
 * insets.
 */
package app.ui.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MutableState<Boolean> keyboardVisible;
    public final View view;

    public KeyboardVisibilityListener(MutableState<Boolean> keyboardVisible, View view) {
        this.keyboardVisible = keyboardVisible;
        this.view = view;
    }

    public void onGlobalLayout() {
        boolean visible;
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(this.view);
        // Root insets are null while the view is not attached to a window, so the keyboard is
        // reported hidden then.
        if (rootWindowInsets != null) {
            visible = rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime());
        } else {
            visible = false;
        }
        this.keyboardVisible.setValue(Boolean.valueOf(visible));
    }
}
