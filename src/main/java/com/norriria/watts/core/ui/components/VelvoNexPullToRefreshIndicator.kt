package com.norriria.watts.core.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Pull-to-refresh indicator styled to VelvoNex tokens.
 *
 * Wraps Material3 [PullToRefreshDefaults.Indicator], applying VelvoNex theme colors.
 *
 * @param state Pull-to-refresh state.
 * @param isRefreshing Whether the indicator shows refreshing state.
 * @param modifier Modifier for the indicator.
 * @param containerColor Background color of the indicator container.
 * @param contentColor Color of the progress glyph/arc.
 * @param threshold Pull distance threshold to trigger refresh.
 *
 * Usage:
 * ```
 * val pullState = rememberPullToRefreshState()
 * VelvoNexPullToRefreshIndicator(state = pullState, isRefreshing = refreshing)
 * ```
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VelvoNexPullToRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    containerColor: Color = VelvoNexTheme.colors.surfaceSecondary,
    contentColor: Color = VelvoNexTheme.colors.iconPrimary,
    threshold: Dp = 80.dp
) {
    // contentColor maps to Material's color parameter. The threshold should match the one driving
    // the pull state so the arc fills at the distance that triggers refresh.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = modifier,
        containerColor = containerColor,
        color = contentColor,
        threshold = threshold
    )
}
