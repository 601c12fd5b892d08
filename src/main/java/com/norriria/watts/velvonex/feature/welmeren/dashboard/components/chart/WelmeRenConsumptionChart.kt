/*
 * Lays out the monthly consumption bar chart. The month/value pairs are wrapped in a data set and
 * handed, with the axis label, bar and badge renderers, to the shared fixed-size bar chart, which
 * fills the column's width and remaining height. Each helper object is remembered so recomposition
 * reuses it, and only the data set is rebuilt, only when the list of pairs changes.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norriria.watts.component.velvonex.barchart.BarChartFixedSize
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.DefaultBarBadgeRenderer

import java.time.YearMonth

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun WelmeRenConsumptionChart(
    chartItems: ImmutableList<Pair<YearMonth, Double>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val set = remember(chartItems) {
            WelmeRenConsumptionChartDataSet(chartItems)
        }

        val labelRenderer = remember {
            WelmeRenXAxisLabelRenderer()
        }

        val barRenderer = remember {
            WelmeRenConsumptionBarRenderer()
        }

        // Badge configuration is built from an empty list and, like the renderers, is created once
        // per composition.
        val barBadgeConfiguration = remember {
            BarBadgeConfiguration(listOf())
        }
        val barBadgeRenderer = remember {
            DefaultBarBadgeRenderer<Pair<YearMonth, Double>>()
        }

        BarChartFixedSize(
            set,
            12,
            labelRenderer,
            null,
            barRenderer,
            null,
            null,
            barBadgeConfiguration,
            barBadgeRenderer,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
    }
}
