package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Values rise from xxxs (2dp) to xxxxl (88dp), in uneven steps.
 */
@Immutable
data class VelvoNexSpacing(
    val xxxs: Dp = 2.dp,
    val xxs: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 12.dp,
    val sl: Dp = 14.dp,
    val m: Dp = 16.dp,
    val l: Dp = 22.dp,
    val xl: Dp = 34.dp,
    val xxl: Dp = 48.dp,
    val xxxl: Dp = 66.dp,
    val xxxxl: Dp = 88.dp,
)
