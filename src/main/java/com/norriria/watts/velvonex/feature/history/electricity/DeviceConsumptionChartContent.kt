/*
 * Draws the consumption bar chart for one pager page. The chart's settings are held as constructor
 * fields. invoke is called per page from the pager content; it looks up that page's bars and picks
 * the decimal digits from the data dimension, then passes everything on to
 * HistoryConsumptionBarChart.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChart
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType.ElectricityConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension

import kotlinx.collections.immutable.ImmutableMap

internal class DeviceConsumptionChartContent(
    private val dataDimension: DataDimension,
    private val deviceUnit: DeviceUnit?,
    private val pageItems: ImmutableMap<Int, ElectricityPageItem>?,
    private val onBarClick: (ConsumptionBarItem?) -> Unit,
    private val granularity: Granularity,
    private val showForecast: Boolean,
    private val breakdownType: ElectricityConsumptionBreakdownType?,
    private val onChangeChartFocusMode: (Boolean) -> Unit,
    private val selectedBar: Boolean?,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // GJ and MWh values are shown with three decimals, everything else with two
        val decimals = remember(dataDimension, deviceUnit) {
            // The result is remembered until dataDimension or deviceUnit changes. For example,
            // Unit with MWH gives 3, Unit with any other unit gives 2, and any Currency gives 2.
            when (dataDimension) {
                is DataDimension.Currency -> 2
                is DataDimension.Unit ->
                    if (dataDimension.unit == DeviceUnit.GJ || dataDimension.unit == DeviceUnit.MWH) 3
                    else 2
            }
        }
        // data is null when pageItems is null or has no entry for this page index, for example
        // page 5 in a map holding only pages 0 to 4.
        HistoryConsumptionBarChart(
            granularity = granularity,
            data = pageItems?.get(page)?.consumptionBarItems,
            onSelectItem = onBarClick,
            showForecast = showForecast,
            type = breakdownType,
            onChangeChartFocusMode = onChangeChartFocusMode,
            selectedBar = selectedBar,
            dataDimension = dataDimension,
            decimalDigits = decimals,
        )
    }
}
