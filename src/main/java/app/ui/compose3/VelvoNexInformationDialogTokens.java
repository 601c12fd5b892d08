/*
 * Holds fixed sizes and theme lookups for an information dialog. Five dimensions are stored as raw
 * Dp float values, and two getters read the dialog's background color and shape from the current
 * theme through the Composer. Each getter brackets its theme read with a trace start and end, but
 * only while Compose tracing is active.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.core.ui.theming.VelvoNexTheme;

public abstract class VelvoNexInformationDialogTokens {

    /**
     * Dp.constructor_impl returns the plain float, so these fields are floats that callers treat
     * as Dp.
     */
    public static final float iconSize = Dp.constructor_impl(22);

    public static final float headerHeight = Dp.constructor_impl(24);

    public static final float innerPadding = Dp.constructor_impl(20);

    /**
     * The only fractional size; the double literal is narrowed to float before wrapping.
     */
    public static final float lineSpacing = Dp.constructor_impl((float) 14.67);

    public static final float outerPadding = Dp.constructor_impl(20);


    public static final long getDialogBackgroundColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1661799940, 6, -1, "com.norriria.watts.core.ui.components.VelvoNexInformationDialogTokens.<get-DialogBackgroundColor> (VelvoNexInformationDialog.kt:171)");
        }
        // The color comes back as a packed long.
        long surfacePrimary = VelvoNexTheme.INSTANCE.getColors(composer, 6).getSurfacePrimary_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            // Checked again rather than remembered, so an end is emitted under the same tracing
            // condition as the start.
            ComposerKt.traceEventEnd();
        }
        return surfacePrimary;
    }

    public static final Shape getDialogShape(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-57171938, 6, -1, "com.norriria.watts.core.ui.components.VelvoNexInformationDialogTokens.<get-Shape> (VelvoNexInformationDialog.kt:170)");
        }
        // Read from the theme on every call, so the shape follows whatever theme the Composer
        // currently provides.
        Shape radiusL = VelvoNexTheme.INSTANCE.getShapes(composer, 6).getRadiusL();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return radiusL;
    }
}
