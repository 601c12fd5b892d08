/*
 * Offers many top-bar entry points that all end in the private VelvoNexTopBarFrame. The frame
 * hands a padded start row, a title slot and a padded end row to the appbar package's
 * VelvoNexTopAppBar. The overloads differ only in which callbacks become a back arrow, a close
 * cross or custom slot content. The back and close helpers are thin layers over
 * VelvoNexBackIconButton and VelvoNexCloseIconButton, so changing those buttons changes every bar
 * here. Titles and subtitles are single-line, ellipsised, and left out when null.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar as VelvoNexAppBarFrame
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexBackIconButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** What stands at the end of a [VelvoNexTopBar] besides the back arrow. */
sealed class VelvoNexTopAppBarNavigationItem {
    /**
     * Adding a subclass means adding a matching branch to the when that renders navigationItem in
     * the title-and-navigateUp overload.
     */
    data class Close(val onClose: () -> Unit) : VelvoNexTopAppBarNavigationItem()
}

/** The bar every VelvoNex top bar is drawn with: start slot, centred title and subtitle, end slot. */
@Composable
fun VelvoNexTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    navigationIcon: (@Composable (Modifier) -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // navigationIcon is invoked with a plain Modifier; when it is null, the start slot stays empty
    // while the frame's padded row is still laid out.
    VelvoNexTopBarFrame(
        modifier = modifier,
        navigationIcon = { navigationIcon?.invoke(Modifier) },
        title = { VelvoNexTopBarTitle(title, subtitle) },
        actions = actions,
    )
}

/** Back arrow that calls [navigationIcon], with the given [actions] at the end. */
@Composable
fun VelvoNexTopBar(
    navigationIcon: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    subtitle: String? = null,
    title: String? = null,
    modifier: Modifier = Modifier,
) {
    // Here navigationIcon is a click callback rather than content: it always becomes a back arrow,
    // and the end slot shows whatever actions draws.
    VelvoNexTopBarFrame(
        modifier = modifier,
        navigationIcon = { VelvoNexNavigationBackArrow(onClick = navigationIcon) },
        title = { VelvoNexTopBarTitle(title, subtitle) },
        actions = actions,
    )
}

/**
 * Overload for a titled bar with a back arrow and an end item chosen by navigationItem. A subtitle
 * is never shown.
 */
@Composable
fun VelvoNexTopBar(
    title: String,
    navigateUp: () -> Unit,
    navigationItem: VelvoNexTopAppBarNavigationItem,
    modifier: Modifier = Modifier,
) {
    VelvoNexTopBarFrame(
        modifier = modifier,
        navigationIcon = { VelvoNexNavigationBackArrow(onClick = navigateUp) },
        title = { VelvoNexTopBarTitle(title, null) },
        actions = {
            when (navigationItem) {
                is VelvoNexTopAppBarNavigationItem.Close -> VelvoNexCloseTopBarAction(navigationItem.onClose)
            }
        },
    )
}

/** Back arrow and close cross, with an optional title and subtitle between them. */
@Composable
fun VelvoNexTopBar(
    onBack: () -> Unit,
    onClose: () -> Unit,
    title: String? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
) {
    // VelvoNexDetailTopAppBar, the two-callback VelvoNexTopBar and the titled three-argument
    // VelvoNexTopAppBar all delegate to this overload.
    VelvoNexTopBarFrame(
        modifier = modifier,
        navigationIcon = { VelvoNexNavigationBackArrow(onClick = onBack) },
        title = { VelvoNexTopBarTitle(title, subtitle) },
        actions = { VelvoNexCloseTopBarAction(onClose) },
    )
}

/**
 * Same as the onBack/onClose overload, with no title or subtitle.
 */
@Composable
fun VelvoNexTopBar(onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    VelvoNexTopBar(onBack = onBackClick, onClose = onCloseClick)
}

/**
 * Alias of VelvoNexNavigationClose, used for the end slot of the bars in this file.
 */
@Composable
fun VelvoNexCloseTopBarAction(onClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexNavigationClose(onClick = onClick, modifier = modifier)
}

/**
 * The back arrow drawn by every overload here that takes a back callback.
 */
@Composable
fun VelvoNexNavigationBackArrow(onClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexBackIconButton(onClick = onClick, modifier = modifier)
}

@Composable
fun VelvoNexNavigationClose(onClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexCloseIconButton(onClick = onClick, modifier = modifier)
}

/**
 * The back button under the TopAppBar name; it renders the same as VelvoNexNavigationBackArrow.
 */
@Composable
fun VelvoNexTopAppBarBackButton(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexNavigationBackArrow(onClick = onBackClick, modifier = modifier)
}

/**
 * The close button under the TopAppBar name; it renders the same as VelvoNexNavigationClose.
 */
@Composable
fun VelvoNexTopAppBarCloseButton(onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    VelvoNexNavigationClose(onClick = onCloseClick, modifier = modifier)
}

/** Detail screens: title between back and close. */
@Composable
fun VelvoNexDetailTopAppBar(
    title: String,
    onBack: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexTopBar(onBack = onBack, onClose = onClose, title = title, modifier = modifier)
}

/** Slot form: composable title, navigation icon and actions. */
@Composable
fun VelvoNexTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The composable slots pass straight to the frame, which still wraps navigationIcon and
    // actions in its padded, minimum-height rows.
    VelvoNexTopBarFrame(modifier = modifier, navigationIcon = navigationIcon, title = title, actions = actions)
}

/**
 * Title-slot form with an optional navigation icon and no actions.
 */
@Composable
fun VelvoNexTopAppBar(
    topAppBarTitle: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    VelvoNexTopAppBar(modifier = modifier, title = topAppBarTitle, navigationIcon = navigationIcon)
}

/** Close cross, and a back arrow when [navigationIconAction] is given. */
@Composable
fun VelvoNexTopAppBar(
    onClose: () -> Unit,
    navigationIconAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Without navigationIconAction the start slot is empty, but the close cross always appears at
    // the end.
    VelvoNexTopAppBar(
        modifier = modifier,
        navigationIcon = { navigationIconAction?.let { VelvoNexNavigationBackArrow(onClick = it) } },
        actions = { VelvoNexCloseTopBarAction(onClose) },
    )
}

/**
 * Same result as VelvoNexDetailTopAppBar, with the back callback named onNavigationIconClick.
 */
@Composable
fun VelvoNexTopAppBar(
    title: String,
    onNavigationIconClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexTopBar(onBack = onNavigationIconClick, onClose = onCloseClick, title = title, modifier = modifier)
}

/**
 * Shared frame. The start and end rows get a minimum height of 56dp and spacing.m on their outer
 * edge, so an empty slot still reserves that height and padding. The title is passed through
 * unwrapped.
 */
@Composable
private fun VelvoNexTopBarFrame(
    modifier: Modifier,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    VelvoNexAppBarFrame(
        modifier = modifier.fillMaxWidth(),
        leftIcon = {
            Row(
                modifier = Modifier.heightIn(min = 56.dp).padding(start = VelvoNexTheme.spacing.m),
                verticalAlignment = Alignment.CenterVertically,
            ) { navigationIcon() }
        },
        centerTitle = title,
        rightIcon = {
            Row(
                modifier = Modifier.heightIn(min = 56.dp).padding(end = VelvoNexTheme.spacing.m),
                verticalAlignment = Alignment.CenterVertically,
                content = actions,
            )
        },
    )
}

@Composable
private fun VelvoNexTopBarTitle(title: String?, subtitle: String?) {
    // The title uses textPrimary. When both title and subtitle are null, this column is empty and
    // the centre slot shows nothing.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (title != null) {
            Text(
                text = title,
                style = VelvoNexTheme.typography.body,
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The subtitle sits under the title in textSecondary and the smaller bodySmall style,
        // unlike the appbar package's title content, which uses one colour for both lines.
        if (subtitle != null) {
            Text(
                text = subtitle,
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
