/*
 * snapOffset ignores the provider and the first float and returns the second float unchanged.
 */
package app.scroll;

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider;

public abstract class SnapLayoutHelper {
    public static float snapOffset(SnapLayoutInfoProvider snapLayoutInfoProvider, float f, float f2) {
        return f2;
    }
}
