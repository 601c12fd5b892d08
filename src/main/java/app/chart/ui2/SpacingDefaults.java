/*
 * Holds one shared spacing constant, a 2 dp gap stored as a raw float.
 */
package app.chart.ui2;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingDefaults {
    public static final float smallSpacing = Dp.constructor_impl(2);
}
