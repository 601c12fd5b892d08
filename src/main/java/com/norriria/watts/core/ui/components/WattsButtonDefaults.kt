/*
 * Supplies app-wide button defaults built on Material's ButtonDefaults. The colors use text-button
 * styling with the theme's secondary background and onSecondary content. The elevation uses one
 * value for every interaction state.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object WattsButtonDefaults {
    /**
     * No disabled background is passed, so textButtonColors' own default applies. Disabled content
     * is onSurface at the disabled alpha.
     */
    @Composable
    fun colors(
        backgroundColor: Color = MaterialTheme.colors.secondary,
        contentColor: Color = MaterialTheme.colors.onSecondary,
        disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    ): ButtonColors = ButtonDefaults.textButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * With the default of 0.dp the button is flat. Because every state shares one value, the
     * button never rises or sinks when pressed, hovered or focused.
     */
    @Composable
    fun elevation(
        elevation: Dp = 0.dp
    ): ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = elevation,
        pressedElevation = elevation,
        disabledElevation = elevation,
        hoveredElevation = elevation,
        focusedElevation = elevation
    )
}
