/*
 * Sets up the app's Material theme. WattsAppTheme passes the fixed light palette to WattsTheme.
 * WattsTheme provides new Elevations and Paddings through composition locals, then wraps the
 * content in MaterialTheme with the given colors, the shared shapes and default Typography.
 */
package com.norriria.watts.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

private val lightColors: Colors = lightColors(
    primary = green700,
    primaryVariant = green900,
    secondary = gray800,
    background = gray200,
    onSecondary = Color.White
)

@Composable
fun WattsAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    WattsTheme(
        darkTheme = darkTheme,
        colors = lightColors,
        content = content,
    )
}

@Composable
fun WattsTheme(
    darkTheme: Boolean,
    colors: Colors,
    content: @Composable () -> Unit,
) {
    // The locals are provided outside MaterialTheme so that the content can read them. A new
    // Elevations and Paddings is built each time this call runs.
    CompositionLocalProvider(
        LocalElevations provides Elevations(),
        LocalPaddings provides Paddings(),
    ) {
        MaterialTheme(
            colors = colors,
            shapes = shapes,
            typography = Typography(),
            content = content,
        )
    }
}

/**
 * Gives read-only access to the private light palette outside this file.
 */
val wattsAppThemeLight
    get() = lightColors
