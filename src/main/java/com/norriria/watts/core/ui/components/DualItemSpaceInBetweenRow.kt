/*
 * Lays out two slots pinned to opposite ends of a full-width row, centred vertically.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Puts first at the start and second at the end of a full-width row, at least spacing apart.
 */
@Composable
fun DualItemSpaceInBetweenRow(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = VelvoNexTheme.spacing.xs,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        first()
        // SpaceBetween pushes the items apart. The fixed Spacer is a third child, so when the two
        // items grow wide enough to meet, a gap of at least spacing remains.
        Spacer(Modifier.width(spacing))
        second()
    }
}
