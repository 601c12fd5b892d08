/*
 * Holds default layout values for VelvoNexLargeTopAppBar.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.norriria.watts.core.ui.theming.VelvoNexTheme

data object VelvoNexLargeTopAppBarDefaults {

    /**
     * The getter is composable so it can read theme spacing; top and bottom padding stay zero.
     */
    val contentPadding: PaddingValues
        @Composable
        get() = PaddingValues(start = VelvoNexTheme.spacing.l, end = VelvoNexTheme.spacing.l)
}
