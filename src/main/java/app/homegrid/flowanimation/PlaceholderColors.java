/*
 * Two packed ARGB color constants for placeholders, a primary and a secondary one.
 */
package app.homegrid.flowanimation;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PlaceholderColors {
    public static final long primaryColor = ColorKt.Color(4294955832L);
    public static final long secondaryColor = ColorKt.Color(4292335057L);
}
