package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

private val BarWidth = 14.dp
private val StrokeWidth = 1.5f.dp

private val CornerRadius = 1000.dp

/**
 * Read through a composable getter because the theme colors are only available during composition.
 */
private val ForecastGradientColors: List<Color>
    @Composable get() = listOf(VelvoNexTheme.colors.shade20, VelvoNexTheme.colors.shade40)
