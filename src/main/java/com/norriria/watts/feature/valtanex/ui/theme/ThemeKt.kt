/*
 * Derives a cyan-accented palette from the shared light theme and applies it to feature content
 * through WattsTheme.
 */
package com.norriria.watts.feature.valtanex.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.wattsAppThemeLight

val liveColors: Colors = wattsAppThemeLight.copy(
    primary = cyan200,
    primaryVariant = cyan400
)

@Composable
fun ValtaNexTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    WattsTheme(
        darkTheme = darkTheme,
        colors = liveColors,
        content = content
    )
}
