/*
 * Maps a DynamicScheme to either one of its tonal palettes or a tone boxed as Double, choosing by
 * the mode fixed at construction. No other state is held, so the result depends only on the scheme
 * passed. Most tones switch on isDark, and modes 2 and 20 also switch on MaterialDynamicColors.b.
 * The return type differs by mode, so callers must cast to what their mode yields. A
 * non-DynamicScheme argument fails with ClassCastException in every branch except mode 13.
 */
package app.color;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;


import java.util.function.Function;

public final class SchemeValueFunction implements Function {
    public final int mode;

    public SchemeValueFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.mode) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Many modes repeat one another. Modes 0, 5, 9, 14, 22, 24 and 26 all return the neutral
        // palette, and modes 4, 11 and 23 all give 80 in dark or 40 in light.
        switch (this.mode) {
            case 0:
                return ((DynamicScheme) obj).neutralPalette;
            case 1:
                return ((DynamicScheme) obj).secondaryPalette;
            case 2:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                double tone;
                // Example: a dark scheme for which b holds gets 10, a dark scheme for which it
                // does not gets 20, and any light scheme gets 100.
                if (MaterialDynamicColors.b(dynamicScheme)) {
                    tone = dynamicScheme.isDark ? 10.0d : 100.0d;
                } else {
                    tone = dynamicScheme.isDark ? 20.0d : 100.0d;
                }
                return Double.valueOf(tone);
            case 3:
                return ((DynamicScheme) obj).secondaryPalette;
            case 4:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 40.0d);
            case 5:
                return ((DynamicScheme) obj).neutralPalette;
            case 6:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 4.0d : 100.0d);
            case 7:
                return ((DynamicScheme) obj).neutralVariantPalette;
            case 8:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 60.0d : 50.0d);
            case 9:
                return ((DynamicScheme) obj).neutralPalette;
            case 10:
                return ((DynamicScheme) obj).primaryPalette;
            case 11:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 40.0d);
            case 12:
                return ((DynamicScheme) obj).secondaryPalette;
            case 13:
                // This is the only mode that never reads its argument, so it returns 10 even for
                // null.
                return Double.valueOf(10.0d);
            case 14:
                return ((DynamicScheme) obj).neutralPalette;
            case 15:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 20.0d : 95.0d);
            case 16:
                return ((DynamicScheme) obj).tertiaryPalette;
            case 17:
                // The tone comes from the neutral palette's key colour rather than from a
                // constant, so it does not depend on isDark.
                return Double.valueOf(((DynamicScheme) obj).neutralPalette.getKeyColor().getTone());
            case 18:
                return ((DynamicScheme) obj).secondaryPalette;
            case 19:
                return ((DynamicScheme) obj).primaryPalette;
            case 20:
                // The result depends only on b, not on isDark: 100 when b holds, 10 otherwise.
                return Double.valueOf(MaterialDynamicColors.b((DynamicScheme) obj) ? 100.0d : 10.0d);
            case 21:
                return ((DynamicScheme) obj).errorPalette;
            case 22:
                return ((DynamicScheme) obj).neutralPalette;
            case 23:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 40.0d);
            case 24:
                return ((DynamicScheme) obj).neutralPalette;
            case 25:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 10.0d : 90.0d);
            case 26:
                return ((DynamicScheme) obj).neutralPalette;
            case 27:
                return Double.valueOf(((DynamicScheme) obj).isDark ? 12.0d : 94.0d);
            case 28:
                return ((DynamicScheme) obj).neutralVariantPalette;
            default:
                // Any mode outside 0 to 28 lands here.
                return Double.valueOf(((DynamicScheme) obj).isDark ? 80.0d : 30.0d);
        }
    }

    public final Function compose(Function function) {
        switch (this.mode) {
            default:
                return Function.super.compose(function);
        }
    }
}
