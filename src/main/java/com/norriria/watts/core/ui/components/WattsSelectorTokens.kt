package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Sizes of a VelvoNexSelector: the indicator inset, the gap between segments and the minimum
 * height.
 */
object WattsSelectorTokens {
    val noPadding = PaddingValues(0.dp)
    val spacing6Dp = 6.dp
    val spacing8Dp = 8.dp
    val spacing32Dp = 32.dp
}
