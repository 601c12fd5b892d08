/*
 * Supplies the icon button's default sizes and four ways to build its colors. colors needs both
 * values passed, while primaryColors, fadedColors and secondaryColors each fill an omitted color
 * from a different pair of theme tokens.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme

object VelvoNexIconButtonDefaults {
    /**
     * internal, so only this module reads these sizes as defaults. Callers elsewhere pass explicit
     * Dp values.
     */
    internal val iconButtonSize = 36.dp
    internal val iconSize = 32.dp

    /**
     * Has no defaults, so callers who need colors outside the theme presets must pass both.
     */
    @Composable
    fun colors(
        containerColor: Color,
        iconColor: Color,
    ): VelvoNexIconButtonColors {
        return VelvoNexIconButtonColors(
            containerColor = containerColor,
            iconColor = iconColor
        )
    }

    /**
     * The default colors read VelvoNexTheme, so these functions can only be called during
     * composition, as the button's default parameter does.
     */
    @Composable
    fun primaryColors(
        containerColor: Color = VelvoNexTheme.colors.surfaceInvert,
        iconColor: Color = VelvoNexTheme.colors.iconInvert,
    ): VelvoNexIconButtonColors {
        return VelvoNexIconButtonColors(
            containerColor = containerColor,
            iconColor = iconColor
        )
    }

    /**
     * Draws both colors from the theme's shade tokens. Either argument can still be overridden on
     * its own.
     */
    @Composable
    fun fadedColors(
        containerColor: Color = VelvoNexTheme.colors.shade10,
        iconColor: Color = VelvoNexTheme.colors.shade40,
    ): VelvoNexIconButtonColors {
        return VelvoNexIconButtonColors(
            containerColor = containerColor,
            iconColor = iconColor
        )
    }

    /**
     * Pairs the card surface color with the theme's primary icon color.
     */
    @Composable
    fun secondaryColors(
        containerColor: Color = VelvoNexTheme.colors.surfaceCard,
        iconColor: Color = VelvoNexTheme.colors.iconPrimary,
    ): VelvoNexIconButtonColors {
        return VelvoNexIconButtonColors(
            containerColor = containerColor,
            iconColor = iconColor
        )
    }
}
