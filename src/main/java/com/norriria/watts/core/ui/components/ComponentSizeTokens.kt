package com.norriria.watts.core.ui.components

import androidx.compose.ui.unit.dp

/** Icon sizes of the switch thumb and track. */
internal object IconSizeTokens {
    val small = 18.dp
    val medium = 34.dp
    val large = 36.dp
}

/** Page indicator dot size and gap. */
internal object SpacingTokens {
    val small = 4.dp
    val medium = 8.dp
}
