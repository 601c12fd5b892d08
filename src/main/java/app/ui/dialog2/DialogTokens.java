/*
 * Holds theme-derived values for a dialog: a fixed height of 235 dp, and a background color taken
 * from the VelvoNexTheme surfacePrimary color. getBackgroundColor needs the current Composer,
 * because it reads the theme through it.
 */
package app.ui.dialog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

public abstract class DialogTokens {

    public static final float dialogHeight = Dp.constructor_impl(235);

    public static long getBackgroundColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            // The trace markers wrap the theme read only while a composition trace is recording,
            // and the start and end checks must stay paired.
            ComposerKt.traceEventStart(-401481737, 6, -1,
                    "com.norriria.watts.core.ui.dialog.BaseVelvoNexDialogTokens.<get-backgroundColor> (VelvoNexDialog.kt:144)");
        }
        long surfacePrimary = VelvoNexTheme.INSTANCE.getColors(composer, 6).getSurfacePrimary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return surfacePrimary;
    }
}
