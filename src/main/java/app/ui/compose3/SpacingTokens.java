package app.ui.compose3;

import androidx.compose.ui.unit.Dp;

/**
 * Spacing values in dp, kept as raw floats: 4 and 8.
 */
public abstract class SpacingTokens {
    public static final float small = Dp.constructor_impl(4);
    public static final float medium = Dp.constructor_impl(8);
}
