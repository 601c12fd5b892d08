package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// BarWidth and StrokeWidth stand in HistoryProductionBarRendererKt.kt; the consumption bars share them.
internal val BarCornerRadius = 1000.dp

/**
 * Read through a composable getter because the theme colors are only available during composition.
 */
internal val ForecastGradientColors: List<Color>
    @Composable get() = listOf(VelvoNexTheme.colors.shade20, VelvoNexTheme.colors.shade40)
