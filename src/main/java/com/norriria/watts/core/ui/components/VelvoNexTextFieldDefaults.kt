/*
 * Collects the padding, minimum height, text style, colors and shape used to style text fields.
 * Padding and height are fixed values. The textStyle, colors and shape getters are @Composable and
 * read VelvoNexTheme on each access, so they must be read inside composition and follow whichever
 * theme is active there.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme

data object VelvoNexTextFieldDefaults {

    /**
     * Same as the padding without an icon, except the end inset is 9dp instead of 16dp.
     */
    val paddingWithTrailingIcon = PaddingValues(
        start = 16.dp,
        top = 13.dp,
        end = 9.dp,
        bottom = 13.dp
    )

    val paddingWithoutTrailingIcon = PaddingValues(
        horizontal = 16.dp,
        vertical = 13.dp
    )

    /**
     * Internal, so only code in this module can read it.
     */
    internal val minHeight = 50.dp

    /**
     * Returns one of the two shared PaddingValues instances, so repeated calls with the same flag
     * yield the same object.
     */
    @Stable
    fun contentPadding(showTrailingIcon: Boolean): PaddingValues {
        return if (showTrailingIcon) {
            paddingWithTrailingIcon
        } else {
            paddingWithoutTrailingIcon
        }
    }

    val textStyle: TextStyle
        @Composable
        get() = VelvoNexTheme.typography.body

    /**
     * Built anew by TextFieldDefaults.colors on each read. The container is surfaceCard in all
     * four states, so the background does not change with focus, error or disabling. Every
     * indicator is transparent, so no underline is drawn. Error text, icons, cursor, label and
     * supporting text all use textErrorAlt. Any slot not listed keeps the Material default.
     */
    val colors: TextFieldColors
        @Composable
        get() = TextFieldDefaults.colors(
            errorTextColor = VelvoNexTheme.colors.textErrorAlt,
            disabledTextColor = Color.Gray,
            focusedContainerColor = VelvoNexTheme.colors.surfaceCard,
            unfocusedContainerColor = VelvoNexTheme.colors.surfaceCard,
            errorContainerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            errorLeadingIconColor = VelvoNexTheme.colors.textErrorAlt,
            errorTrailingIconColor = VelvoNexTheme.colors.textErrorAlt,
            errorCursorColor = VelvoNexTheme.colors.textErrorAlt,
            focusedLabelColor = Color.Black,
            errorLabelColor = VelvoNexTheme.colors.textErrorAlt,
            focusedPlaceholderColor = VelvoNexTheme.colors.textSecondary,
            unfocusedPlaceholderColor = VelvoNexTheme.colors.textSecondary,
            disabledPlaceholderColor = VelvoNexTheme.colors.textSecondary,
            errorPlaceholderColor = VelvoNexTheme.colors.textSecondary,
            errorSupportingTextColor = VelvoNexTheme.colors.textErrorAlt
        )

    /**
     * Read from the theme's shapes, so it follows the active theme's radiusM value.
     */
    val shape: Shape
        @Composable
        get() = VelvoNexTheme.shapes.radiusM
}
