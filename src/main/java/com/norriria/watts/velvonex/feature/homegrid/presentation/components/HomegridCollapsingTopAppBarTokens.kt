/*
 * Sizes and styling for the homegrid collapsing top bar. The Dp values are fixed constants, while
 * the text style and container colour are read from VelvoNexTheme on each access.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

object HomegridCollapsingTopAppBarTokens {
    val topBarHeight: Dp = 64.dp
    val avatarSize: Dp = 36.dp
    val iconSize: Dp = 26.dp
    val buttonSize: Dp = 48.dp
    val smallSpacing: Dp = 6.dp
    val mediumSpacing: Dp = 8.dp
    val largeSpacing: Dp = 16.dp

    /** Reads the current VelvoNexTheme, so it follows theme changes. */
    val headerTextStyle: TextStyle
        @Composable get() = VelvoNexTheme.typography.body

    /**
     * Its getter is composable, so it can only be read during composition.
     */
    val topBarContainerColor: Color
        @Composable get() = VelvoNexTheme.colors.surfacePrimary
}
