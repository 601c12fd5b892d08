/*
 * Shows the dashboard performance tile and defines the size, icon, color, shape and text tokens it
 * shares with the savings bottom sheet. PerformanceTile hands the state to VelvoNexTileContainer,
 * enabling it only when Ready, and puts the period's CO2 percentage and amount into an animated
 * text. PerformanceTileTokens supplies fixed sizes directly and theme-dependent values through
 * composable getters.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils.toTwoDecimalString

import kotlin.math.roundToInt

/**
 * Fixed sample values. The tile reads only the CO2 savings of the period, and the daily
 * performance is empty.
 */
val samplePerformanceState = PerformanceUiState.Ready(
    savings = PerformanceUiState.Ready.Savings(
        co2 = PerformanceUiState.Ready.Savings.SavingsByDuration(
            period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                9999.0,
                75.6
            ),
            allTime = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                2021.0,
                83.0
            ),
        ),
        currency = PerformanceUiState.Ready.Savings.SavingsByDuration(
            period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                1200.0,
                11.0
            ),
            allTime = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                800.0,
                5.0
            ),
        )
    ),
    daily = PerformanceUiState.Ready.DailyPerformance(
        values = emptyMap()
    )
)

/**
 * Ready shows the CO2 savings of the period, Loading leaves the content empty, and any other state
 * shows a reload button that calls onReload.
 */
@Composable
fun PerformanceTile(
    uiState: PerformanceUiState,
    onClick: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading gets no content of its own in the tile content, so the container's isLoading flag is
    // what signals it.
    val isLoading = uiState is PerformanceUiState.Loading

    // The container gets the 150 dp minimum height from the tokens. The content lambda runs in a
    // BoxScope, which is what lets the reload button center itself with align.
    VelvoNexTileContainer(
        title = null,
        isEnabled = uiState is PerformanceUiState.Ready,
        isLoading = isLoading,
        onClick = onClick,
        modifier = modifier.heightIn(min = PerformanceTileTokens.minTileHeight),
        icon = PerformanceTileTokens.tileIcon,
        containerColor = PerformanceTileTokens.tileBackgroundColor,
        content = {
            when (uiState) {
                is PerformanceUiState.Ready -> SavingsTileContent(
                    savingsPercentage = uiState.savings.co2.period.percentage.roundToInt(),
                    savingsAmount = uiState.savings.co2.period.absolute.toTwoDecimalString(),
                )
                is PerformanceUiState.Loading -> Unit
                else -> IconButton(
                    onClick = onReload,
                    modifier = Modifier.align(Alignment.Center),
                ) {
                    // No content description is set, so the reload button has no spoken label.
                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                }
            }
        },
    )
}

/**
 * The caller has already rounded the percentage, so 75.6 arrives as 76. Pairing it with the amount
 * makes the crossfade run when either value changes. The string resource gets the amount as its
 * first format argument and the percentage as its second.
 */
@Composable
private fun BoxScope.SavingsTileContent(
    savingsPercentage: Int,
    savingsAmount: String,
) {
    AnimatedContent(
        targetState = savingsPercentage to savingsAmount,
        modifier = Modifier.align(
            Alignment.BottomStart
        ).padding(start = PerformanceTileTokens.tileContentStartPadding),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Savings Tile Values Animation",
        content = { (percentage, amount) ->
            Text(
                text = stringResource(
                    R.string.dashboard_weekly_performance_tile_savings,
                    amount,
                    percentage
                ),
            )
        }
    )
}

/**
 * The plain vals are fixed values. The composable getters read VelvoNexTheme on every access, so
 * they follow theme changes but can only be used during composition. The bottom sheet reuses the
 * background, shape, icon color, text color and header style.
 */
internal object PerformanceTileTokens {
    val minTileHeight = 150.dp
    val tileContentStartPadding = 10.dp
    /**
     * A drawable resource id, passed to the container as its icon.
     */
    val tileIcon = R.drawable.ic_performance_tile

    val tileBackgroundColor: Color
        @Composable get() = VelvoNexTheme.colors.surfaceCard
    /**
     * radiusM also shapes the bottom sheet's background.
     */
    val shape: Shape
        @Composable get() = VelvoNexTheme.shapes.radiusM
    val headerIconColor: Color
        @Composable get() = VelvoNexTheme.colors.iconPrimary
    val generalTextColor: Color
        @Composable get() = VelvoNexTheme.colors.textPrimary
    val expandedTileHeaderTextStyle: TextStyle
        @Composable get() = VelvoNexTheme.typography.body
}
