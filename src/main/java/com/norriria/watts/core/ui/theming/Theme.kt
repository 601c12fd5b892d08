/*
 * Picks a color set from the dark flag and hands the content those colors along with typography,
 * spacing, shapes, easing, animation durations, a ripple indication and text selection colors
 * through composition locals. The Boolean overload only chooses the colors and passes them to the
 * full overload, where any argument left out keeps the value VelvoNexTheme already gives.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Alpha used for the selection background; the handles keep the full color.
 */
internal const val TextSelectionBackgroundOpacity = 0.4f

internal val LightColors = VelvoNexColors()

internal val DarkColors = VelvoNexColors()

@Composable
fun VelvoNexTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = if(darkTheme) {
        DarkColors
    } else {
        LightColors
    }

    VelvoNexTheme(colors = colors, content = content)
}

@Composable
fun rememberTextSelectionColors(color: Color): TextSelectionColors {
    // Keyed on color, so a new TextSelectionColors is built only when the color changes, not on
    // every recomposition.
    return remember(color) {
        // The alpha is replaced, not scaled, so an opaque or a half-transparent color both give a
        // background at 0.4 alpha.
        TextSelectionColors(color, color.copy(alpha = TextSelectionBackgroundOpacity))
    }
}

@Composable
fun VelvoNexTheme(
    colors: VelvoNexColors = VelvoNexTheme.colors,
    typography: VelvoNexTypography = VelvoNexTheme.typography,
    spacing: VelvoNexSpacing = VelvoNexTheme.spacing,
    shapes: VelvoNexShapes = VelvoNexTheme.shapes,
    easing: VelvoNexEasing = VelvoNexTheme.easing,
    duration: VelvoNexAnimationDuration = VelvoNexTheme.animationDuration,
    content: @Composable () -> Unit,
) {
    val rippleIndication = ripple()
    val selectionColors = rememberTextSelectionColors(colors.textPrimary)

    CompositionLocalProvider(
        LocalVelvoNexColors provides colors,
        LocalContentColor provides colors.textPrimary,
        LocalVelvoNexTypography provides typography,
        LocalVelvoNexSpacing provides spacing,
        LocalVelvoNexShapes provides shapes,
        LocalVelvoNexEasing provides easing,
        LocalVelvoNexAnimationDuration provides duration,
        LocalIndication provides rippleIndication,
        LocalTextSelectionColors provides selectionColors
    ) {
        content()
    }
}
