package com.norriria.watts.core.ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Fills the navigation, title and action slots of VelvoNexTopAppBar. onActionsClick defaults to an
 * empty lambda rather than null, so callers that omit it still pass a non-null handler that does
 * nothing.
 */
@Composable
fun NavigationTopAppBar(
    title: String,
    onNavigationClick: (() -> Unit)?,
    onActionsClick: (() -> Unit)? = {},
    textColor: Color = VelvoNexTheme.colors.textPrimary,
    isDark: Boolean = false,
    onTitleClick: (() -> Unit)? = null,
    subtitle: String? = null,
    colors: VelvoNexTopAppBarColors = defaultVelvoNexTopAppBarColors(),
    modifier: Modifier = Modifier,
) {
    VelvoNexTopAppBar(
        modifier = modifier,
        navigationIcon = {
            VelvoNexTopAppBarNavigationIconContent(
                isDark = isDark,
                onBackClick = onNavigationClick,
            )
        },
        title = {
            VelvoNexTopAppBarTitleContent(
                title = title,
                textColor = textColor,
                onTitleClick = onTitleClick,
                subtitle = subtitle
            )
        },
        actionIcon = {
            VelvoNexTopAppBarActionsIconContent(
                isDark = isDark,
                onActionsClick = onActionsClick,
            )
        },
        colors = colors
    )
}
