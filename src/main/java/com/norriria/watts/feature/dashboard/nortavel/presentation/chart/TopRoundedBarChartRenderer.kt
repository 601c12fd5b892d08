package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

/**
 * The price charts round their bars' tops with the same renderer as the CO2 chart.
 */
typealias TopRoundedBarChartRenderer = com.norriria.watts.feature.dashboard.powerzones.presentation.chart.TopRoundedBarChartRenderer
