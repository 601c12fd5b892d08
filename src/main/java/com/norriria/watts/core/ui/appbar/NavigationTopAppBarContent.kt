/*
 * Supplies the contents of the VelvoNex top app bar's three slots, plus a wrapper that maps named
 * slots onto the bar's left, centre and right parameters. Each icon helper reserves a box of
 * iconButtonContainerSize whether or not a button is drawn. Because both sides keep the same
 * width, the title stays centred even when one side is empty. isDark picks only the icon variant,
 * and a null callback leaves a slot blank.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackDarkIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseDarkIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** The bar with a navigation slot, a centred title slot and an action slot. */
@Composable
fun VelvoNexTopAppBar(
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    actionIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    colors: VelvoNexTopAppBarColors = defaultVelvoNexTopAppBarColors(),
) {
    // Forwards navigationIcon as leftIcon, title as centerTitle and actionIcon as rightIcon to the
    // other VelvoNexTopAppBar overload.
    VelvoNexTopAppBar(
        modifier = modifier,
        leftIcon = navigationIcon,
        centerTitle = title,
        rightIcon = actionIcon,
        colors = colors,
    )
}

/** Back button, or an empty box of the same size when there is nowhere to go back to. */
@Composable
fun VelvoNexTopAppBarNavigationIconContent(isDark: Boolean, onBackClick: (() -> Unit)?) {
    Box(
        modifier = Modifier.size(NavigationTopAppBarDefaults.iconButtonContainerSize),
        contentAlignment = Alignment.Center,
    ) {
        if (onBackClick != null) {
            // isDark selects the dark-styled back button; both variants receive the same
            // onBackClick.
            if (isDark) VelvoNexBackDarkIconButton(onClick = onBackClick) else VelvoNexBackIconButton(onClick = onBackClick)
        }
    }
}

/** Close button, or an empty box of the same size so the title stays centred. */
@Composable
fun VelvoNexTopAppBarActionsIconContent(isDark: Boolean, onActionsClick: (() -> Unit)?) {
    Box(
        modifier = Modifier.size(NavigationTopAppBarDefaults.iconButtonContainerSize),
        contentAlignment = Alignment.Center,
    ) {
        if (onActionsClick != null) {
            // The close button picks its light or dark variant the same way the back button does,
            // so both sides of a bar match.
            if (isDark) VelvoNexCloseDarkIconButton(onClick = onActionsClick) else VelvoNexCloseIconButton(onClick = onActionsClick)
        }
    }
}

/** Title with an optional subtitle under it; clickable when [onTitleClick] is given. */
@Composable
fun VelvoNexTopAppBarTitleContent(
    title: String,
    textColor: Color,
    onTitleClick: (() -> Unit)?,
    subtitle: String?,
) {
    // The clickable modifier is added only when a callback exists, so a title without one gets no
    // ripple and no click semantics.
    Column(
        modifier = if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is limited to one line with an ellipsis, so a long title cannot make the bar
        // taller.
        Text(
            text = title,
            style = VelvoNexTheme.typography.body,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // When the subtitle is null it is left out entirely. When present, it shares the title's
        // colour but uses the smaller bodySmall style.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = VelvoNexTheme.typography.bodySmall,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
