package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Scaffold wrapper with VelvoNex defaults.
 *
 * Provides a default container color tied to VelvoNex theme while
 * delegating slots to Material3 [Scaffold].
 *
 * @param modifier Modifier for the scaffold.
 * @param topBar Optional top bar slot.
 * @param snackbarHost Optional snackbar host slot.
 * @param containerColor Background color of the scaffold container.
 * @param content Main content slot receiving [PaddingValues].
 *
 * Usage:
 * ```
 * VelvoNexScaffold { innerPadding ->
 *     /* content */
 * }
 * ```
 */
@Composable
fun VelvoNexScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    containerColor: Color = VelvoNexTheme.colors.surfacePrimary,
    content: @Composable (PaddingValues) -> Unit
) {
    // fillMaxSize is added after the caller's modifier, so the scaffold always fills its space.
    // innerPadding is passed through unchanged and content must apply it to stay clear of the top
    // bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = topBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        content = { innerPadding -> content(innerPadding) }
    )
}

@Composable
fun VelvoNexScaffold(
    topBarContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = VelvoNexTheme.colors.surfacePrimary,
    content: @Composable (PaddingValues) -> Unit
) {
    VelvoNexScaffold(modifier = modifier, topBar = topBarContent, containerColor = containerColor, content = content)
}

@Composable
fun VelvoNexScaffold(
    topAppBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexScaffold(modifier = modifier, topBar = topAppBar, content = content)
}
