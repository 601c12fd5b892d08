package com.norriria.watts.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.snap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Card tile that shows a shimmer placeholder in its own shape while isLoading is true, and keeps
 * the same look when disabled.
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
    // One shape is shared by the placeholder and the card so the shimmer covers exactly the card
    // outline.
    val shape = VelvoNexTheme.shapes.radiusM
    // snap() makes the content appear at once when loading ends, with no fade. The disabled
    // container colour equals the enabled one, so only clicks change when isEnabled is false.
    // Every elevation is zero so the tile stays flat in all states.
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
