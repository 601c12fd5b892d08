/*
 * Lets Java call FocusManager.clearFocus in the shape of a Kotlin default-argument call. If bit 1
 * of mask is set, force was not given and false is used. marker is ignored.
 */
package focus;

import androidx.compose.ui.focus.FocusManager;

/** Java form of the call FocusManager.clearFocus(force = false) with Kotlin's default-argument mask. */
public final class FocusClearer {

    private FocusClearer() {
    }

    public static void clearFocus(FocusManager focusManager, boolean force, int mask, Object marker) {
        if ((mask & 1) != 0) {
            force = false;
        }
        focusManager.clearFocus(force);
    }

    public static void clearFocus$default(FocusManager focusManager, boolean force, int mask, Object marker) {
        clearFocus(focusManager, force, mask, marker);
    }
}
