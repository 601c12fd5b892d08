/*
 * Constants for error screens: one packed ARGB color, plus packed sp sizes of 26 for titles and 14
 * for body text.
 */
package app.homegrid.flowanimation;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ErrorStyles {
    public static final long errorColor = ColorKt.Color(4294955831L);
    public static final long titleTextSize = TextUnitKt.getSp(26);
    public static final long bodyTextSize = TextUnitKt.getSp(14);
}
