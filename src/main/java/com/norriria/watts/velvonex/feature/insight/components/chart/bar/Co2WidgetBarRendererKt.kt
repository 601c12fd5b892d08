/*
 * Defines a module-internal 10 dp constant named for the spacing of bars.
 */
package com.norriria.watts.velvonex.feature.insight.components.chart.bar

import androidx.compose.ui.unit.dp

internal val barSpacing = 10.dp
