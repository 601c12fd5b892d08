package app.ui.composables3;

import androidx.compose.ui.unit.Dp;

/**
 * Dp is a value class, so each token is its raw float; 8 here means 8.dp.
 */
public abstract class SpacingTokens {
    public static final float spacingMedium = Dp.constructor_impl(8);
    public static final float spacingLarge = Dp.constructor_impl(12);
    public static final float spacingSmall = Dp.constructor_impl(2);
}
