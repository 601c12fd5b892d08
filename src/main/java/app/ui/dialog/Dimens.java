package app.ui.dialog;

import androidx.compose.ui.unit.Dp;

public abstract class Dimens {
    /**
     * Twelve dp, held as a raw float because Dp is an inline value class.
     */
    public static final float defaultPadding = Dp.constructor_impl((float) 12);
}
