/*
 * Wraps the Material 3 Scaffold as a full-screen layout with no top bar, passing through the
 * bottom bar, snackbar host, floating action button and window insets. Its container color
 * defaults to the theme's primary surface, and the content color is matched to whatever container
 * color is used.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Full-size [Scaffold] without a top bar.
 */
@Composable
fun VelvoNexNavigationScaffold(
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = VelvoNexTheme.colors.surfacePrimary,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // fillMaxSize is chained after the caller's modifier, so the scaffold always fills its parent.
    // The content lambda gets the padding that the bottom bar and insets take up.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}
