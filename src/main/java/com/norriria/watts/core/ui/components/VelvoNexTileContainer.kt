/*
 * Draws a flat, clickable card tile with an optional header row of icon, title and trailing slot
 * above content supplied by the caller. The public composable sets up the Material3 card: click
 * handling, enabled state, colors, border and a loading shimmer. It then hands the header and
 * content layout to the private VelvoNexTileContent. While isLoading is true, a placeholder with
 * the same shape covers the card.
 */
package com.norriria.watts.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.snap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * The Card ignores clicks while isEnabled is false. The shimmer modifier is applied to the
 * caller's modifier, so it covers the whole card.
 */
@Composable
fun VelvoNexTileContainer(
    title: String?,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconColor: Color = VelvoNexTheme.colors.iconPrimary,
    border: BorderStroke? = null,
    containerColor: Color = VelvoNexTheme.colors.surfaceCard,
    contentColor: Color = VelvoNexTheme.colors.textPrimary,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
    content: @Composable (BoxScope.() -> Unit)
) {
    // One shape value serves both the card and the placeholder, so the shimmer follows the card's
    // corners exactly.
    val shape = VelvoNexTheme.shapes.radiusM
    Card(
        onClick = onClick,
        modifier = modifier.placeholder(
            visible = isLoading,
            highlight = PlaceholderHighlight.shimmer(),
            color = Color.Unspecified,
            shape = shape,
            contentFadeTransitionSpec = { snap() }
        ),
        enabled = isEnabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            disabledContainerColor = containerColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        border = border
    ) {
        VelvoNexTileContent(
            title = title,
            icon = icon,
            iconColor = iconColor,
            trailingContent = trailingContent,
            contentColor = contentColor
        ) {
            content()
        }
    }
}

/**
 * Header row (icon, title, trailing content) above the tile's content, padded inside the card and
 * drawn in [contentColor].
 */
@Composable
private fun VelvoNexTileContent(
    title: String?,
    @DrawableRes icon: Int?,
    iconColor: Color,
    trailingContent: (@Composable RowScope.() -> Unit)?,
    contentColor: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    // Icons and text in both the content and the trailing slot inherit contentColor through
    // LocalContentColor. The header icon is the exception, because it is tinted with iconColor
    // directly.
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Column(modifier = Modifier.padding(VelvoNexTheme.spacing.m)) {
            // When title, icon and trailingContent are all null, the header row and its xs gap
            // below are skipped, and the content starts right under the padding.
            if (title != null || icon != null || trailingContent != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.size(VelvoNexTileContainerTokens.headerIconSize),
                            tint = iconColor,
                        )
                        // The gap is added only after an icon, so a title with no icon starts
                        // flush at the left.
                        Spacer(Modifier.width(VelvoNexTileContainerTokens.spaceBetweenIconAndHeaderText))
                    }
                    if (title != null) {
                        // A weight of 1 lets the title fill the leftover width, which pushes the
                        // trailing content to the row's end.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            style = VelvoNexTheme.typography.body,
                            color = contentColor,
                        )
                    } else {
                        // The weighted spacer keeps the trailing content right-aligned when there
                        // is no title.
                        Spacer(Modifier.weight(1f))
                    }
                    // Passing this gives the trailing lambda its RowScope, so it can use row
                    // modifiers such as weight or align.
                    trailingContent?.invoke(this)
                }
                Spacer(Modifier.height(VelvoNexTheme.spacing.xs))
            }
            // The Box supplies the BoxScope receiver the content lambda expects.
            Box(content = content)
        }
    }
}
