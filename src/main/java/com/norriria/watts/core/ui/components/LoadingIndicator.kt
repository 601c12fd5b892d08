/*
 * Wraps the Material 3 circular progress indicator and tints it with the theme's iconPrimary
 * colour instead of the default.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** Indeterminate spinner shown while a screen's content loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = VelvoNexTheme.colors.iconPrimary,
    )
}
