/*
 * Collects theme spacing: five PaddingValues and two plain Dp sizes, with defaultPadding returning
 * the content value itself.
 */
package com.norriria.watts.core.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(16.dp) pads all four sides by 16, while topBar pads left and right by 26 and top
 * and bottom by 4.
 */
@Immutable
public data class Paddings(
    public val content: PaddingValues = PaddingValues(16.dp),
    public val button: PaddingValues = PaddingValues(18.dp),
    public val card: PaddingValues = PaddingValues(8.dp),
    public val topBar: PaddingValues = PaddingValues(horizontal = 26.dp, vertical = 4.dp),
    public val topBarIcons: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
    public val listItemContent: Dp = 16.dp,
    public val inlineSmall: Dp = 4.dp
) {
    /**
     * The default padding is the content padding.
     */
    public val defaultPadding: PaddingValues get() = content
}
