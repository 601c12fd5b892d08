/*
 * Holds theme elevation sizes; card defaults to 0.dp, meaning flat.
 */
package com.norriria.watts.core.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
public data class Elevations(
    public val card: Dp = 0.dp
)
