/*
 * Draws the production bar chart for one pager page. The constructor holds the shared chart
 * settings and callbacks, and each call to invoke picks that page's bar items out of the page map
 * and hands everything to HistoryProductionBarChart.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryProductionBarChart
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem

import kotlinx.collections.immutable.ImmutableMap

/**
 * Production bar chart content of one history page.
 */
internal class DeviceProductionChartContent(
    private val granularity: Granularity,
    private val productionPages: ImmutableMap<Int, ProductionPageItem>?,
    private val onBarClick: (ProductionBarItem) -> Unit,
    private val highlighted: Boolean,
    private val selected: Boolean?,
    private val onDateChange: (Boolean) -> Unit,
) {
    /**
     * Because this is operator invoke, an instance is called like a composable function, so
     * content(this, 3) draws the bars for page 3.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // If the map is null or has no entry for this page, contentItems is null and null is
        // passed on to the chart.
        val contentItems = productionPages?.get(page)?.productionBarItems

        // The arguments are positional, so their order must match the parameter order of
        // HistoryProductionBarChart.
        HistoryProductionBarChart(
            granularity,
            contentItems,
            onBarClick,
            highlighted,
            selected,
            onDateChange,
        )
    }
}
