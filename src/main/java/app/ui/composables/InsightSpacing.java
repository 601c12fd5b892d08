package app.ui.composables;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing values in dp: 2, 8 and 12.
 */
public abstract class InsightSpacing {
    public static final float smallSpacing = Dp.constructor_impl(2);
    public static final float largeSpacing = Dp.constructor_impl(12);
    public static final float mediumSpacing = Dp.constructor_impl(8);
}
