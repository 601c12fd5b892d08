package app.ui.iconbuttons;

import androidx.compose.ui.unit.Dp;

/**
 * Shared sizes: a 36 dp button holds an 18 dp icon, half its width.
 */
public abstract class IconButtonDimens {

    public static final float buttonSize = Dp.constructor_impl(36);

    public static final float iconSize = Dp.constructor_impl(18);
}
