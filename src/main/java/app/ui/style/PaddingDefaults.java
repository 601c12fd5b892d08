package app.ui.style;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

/**
 * Start 14, top 8, end 14, bottom 16 dp: even sides, a larger bottom.
 */
public abstract class PaddingDefaults {
  public static final PaddingValues paddingValues = PaddingKt.PaddingValues_a9UjIt4(
    Dp.constructor_impl((float)14),
    Dp.constructor_impl((float)8),
    Dp.constructor_impl((float)14),
    Dp.constructor_impl((float)16));
}
