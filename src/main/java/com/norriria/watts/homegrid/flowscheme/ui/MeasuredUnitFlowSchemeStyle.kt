/*
 * Groups the card colors, icon tints, text style and pixel size cap for the flow scheme, each with
 * a default so callers override only what differs.
 */
package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Immutable
data class MeasuredUnitFlowSchemeStyle(
    val cardBackgroundColorDefault: Color = Color(0xFFFAFAFA),
    val cardBackgroundColorCenter: Color = Color(0xFFF5F4F2),
    val cardBackgroundColorDecorativeEmpty: Color = Color(0xFFF7F7F6),
    val iconTintDefault: Color = Color.Unspecified,
    val iconTintCenter: Color = Color.Unspecified,
    val maxCardSizeInPx: Int = 500,
    val percentageFilledTextColor: TextStyle = TextStyle.Default,
)
