/*
 * The bar has a fixed height, and icon button containers are square at that same height.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object NavigationTopAppBarDefaults {
    val height: Dp = 64.dp

    val iconButtonContainerSize: Dp = height
}
