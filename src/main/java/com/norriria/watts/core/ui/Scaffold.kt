/*
 * Wraps the Material Scaffold so a screen fills its available space by default, and emits an
 * optional overlay after it.
 */
package com.norriria.watts.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun WattsScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    overlay: @Composable (() -> Unit)? = null,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // fillMaxSize is chained after the caller's modifier, so it fills whatever space that modifier
    // leaves.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = topBar,
        bottomBar = bottomBar,
        backgroundColor = backgroundColor,
        content = { paddingValues -> content(paddingValues) }
    )
    // Emitted after the Scaffold, so in a stacking parent such as Box it draws over the bars and
    // content; null emits nothing.
    overlay?.invoke()
}
