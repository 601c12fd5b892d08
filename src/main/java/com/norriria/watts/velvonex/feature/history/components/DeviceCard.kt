/*
 * Draws a rounded, card-coloured vertical container whose whole area is covered by a shimmering
 * placeholder while loading, and passes the caller's column content straight through.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun DeviceCard(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The placeholder comes after the background and before the padding, so it covers the full
    // rounded card, including the vertical padding. The padding only insets the content inside it.
    // When isLoading turns false, the spring spec fades the real content in.
    Column(
        modifier = modifier
            .background(
                shape = VelvoNexTheme.shapes.radiusM,
                color = VelvoNexTheme.colors.surfaceCard
            )
            .placeholder(
                visible = isLoading,
                shape = VelvoNexTheme.shapes.radiusM,
                highlight = PlaceholderHighlight.shimmer(),
                contentFadeTransitionSpec = { spring() }
            )
            .padding(vertical = VelvoNexTheme.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
