/*
 * Holds a composable that renders BarChart with an empty list and no-op callbacks.
 */
package com.norriria.watts.component.velvonex.barchart

import androidx.compose.runtime.Composable

val barChartLambda: @Composable () -> Unit = {
    BarChart(emptyList(), { _ -> }, { _, _ -> })
}
