package app.ui.compose3;

import androidx.compose.ui.unit.Dp;

/**
 * Icon sizes in dp, kept as raw floats: 18, 34 and 36.
 */
public abstract class IconSizeTokens {
    public static final float small = Dp.constructor_impl(18);
    public static final float medium = Dp.constructor_impl(34);
    public static final float large = Dp.constructor_impl(36);
}
