/*
 * A direction heuristic whose fallback follows the default locale. The locale is read on every
 * defaultIsRtl call, so a change to it takes effect at once. INSTANCE passes null and 3 to the
 * base.
 */
package app.text;

import base.DirectionHeuristicBase;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class LocaleDirection extends DirectionHeuristicBase {
    public static final LocaleDirection INSTANCE = new LocaleDirection(null, 3);

    public LocaleDirection(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final boolean defaultIsRtl() {
        // 1 is the right-to-left layout direction value that TextUtilsCompat returns.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
