/*
 * Wraps Outline.setConvexPath in a static method marked @DoNotInline, so callers reach that
 * platform call only through this class.
 */
package app.graphics.outline;

import android.graphics.Outline;
import android.graphics.Path;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class OutlineConvexPathHelper {
    @DoNotInline
    public static void setOutlineConvexPath(@NonNull Outline outline, @NonNull Path path) {
        outline.setConvexPath(path);
    }
}
