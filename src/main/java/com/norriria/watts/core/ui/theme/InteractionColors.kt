package com.norriria.watts.core.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A theme colour as WattsTheme.colors hands it out; toColor gives the Compose colour.
 */
class ThemeColor(private val color: Color) {
    fun toColor(): Color = color
}

/**
 * The colours of elements the user can interact with.
 */
class InteractiveColors(val primary: ThemeColor)

/**
 * Interactive elements use the theme's primary colour.
 */
val Colors.interactive: InteractiveColors
    get() = InteractiveColors(primary = ThemeColor(primary))

/**
 * Disabled and inactive elements use the content colour at the disabled alpha.
 */
val Colors.disabled: ThemeColor
    @Composable get() = ThemeColor(onSurface.copy(alpha = ContentAlpha.disabled))
