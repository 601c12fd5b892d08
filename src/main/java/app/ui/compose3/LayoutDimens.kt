/*
 * Shared dp constants for spacing, stroke width and padding, so layouts use one definition of each
 * value.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object LayoutDimens {
    val spacingMicroTiny=6.dp
    val spacingTiny = 4.dp
    val spacingSmallElement = 8.dp
    val spacingModerate = 32.dp
    val spacingLarge = 62.dp
    val spacingEighteenDp=18.dp
    val spacingSmallPadding = 4.dp
    val strokeWidth2 = 2.dp
    /**
     * Horizontal padding keeps its default of 0.dp, so all four sides are zero.
     */
    val NoPadding = PaddingValues(vertical = 0.dp)
}
