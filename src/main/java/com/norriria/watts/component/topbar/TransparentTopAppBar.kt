/*
 * Draws a flat Material top app bar with a transparent background and white content. Window-inset
 * padding places it below the status bar and inside the side navigation bars. The caller supplies
 * the title and optional navigation icon, and the actions slot is always empty. The insets are
 * read inside composed modifiers, so the padding follows the insets of the current composition.
 */
package com.norriria.watts.component.topbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

/**
 * The caller's modifier comes before the inset padding in the chain, so any padding it adds sits
 * outside the inset padding.
 */
@Composable
fun TransparentTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor)
) {
    // Elevation is zero, so no shadow is drawn under the see-through bar.
    TopAppBar(
        title = title,
        // Keeps the bar below the status bar and clear of side navigation bars
        modifier = modifier
            .composed {
                // Only the top edge takes status-bar insets, so a 24dp status bar pushes the bar's
                // content down by 24dp.
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.statusBars,
                        applyTop = true
                    )
                )
            }
            .composed {
                // The bottom edge is left out, so a bottom navigation-bar inset adds no space
                // under this top bar.
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = false
                    )
                )
            }
            .wrapContentHeight(),
        navigationIcon = navigationIcon,
        actions = ComposableSingletonsTransparentTopAppBarKt.`lambda-2`,
        backgroundColor = Color.Transparent,
        contentColor = Color.White,
        elevation = 0.dp
    )
}
