/*
 * Lays out the production part of the electricity history: a fixed gap, then one card. The card
 * takes its header from the production state, its loading flag from the overall electricity state,
 * and its chart pages from productionPages. Granularity, forecast, overlay and the bar and
 * focus-mode callbacks go unchanged to every page's chart.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.DeviceProductionCardWithChart
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.collections.immutable.ImmutableMap

// The production card under the consumption card, with its own pager of production charts.
@Composable
internal fun ElectricityProductionContent(
    productionUiState: ProductionUiState,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    productionPagerState: PagerState,
    uiState: ElectricityUiState,
    granularity: Granularity,
    productionPages: ImmutableMap<Int, ProductionPageItem>?,
    onSelectedProductionBarItem: (ProductionBarItem) -> Unit,
    showForecast: Boolean,
    hasOverlay: Boolean?,
    onChangeChartFocusMode: (Boolean) -> Unit,
) {
    // The Column stacks the gap above the card. For each page the card asks for, the chart slot
    // builds DeviceProductionChartContent from the same arguments. It then calls the result with
    // the slot's own receiver and the page index, so each page's content runs in the card's scope.
    Column {
        // The 10 dp gap keeps this card apart from the content above it.
        Spacer(modifier = Modifier.height(10.dp))
        // A null unit falls back to KWH. The card shows as loading only while the consumption
        // state is Loading, and its header stays null until the production state is Ready.
        DeviceProductionCardWithChart(
            data = (productionUiState as? ProductionUiState.Ready)?.headerData,
            dataDimension = dataDimension,
            deviceUnit = deviceUnit ?: DeviceUnit.KWH,
            pagerState = productionPagerState,
            isLoading = uiState is ElectricityUiState.Loading,
            granularity = granularity,
            chart = { page ->
                DeviceProductionChartContent(
                    granularity,
                    productionPages,
                    onSelectedProductionBarItem,
                    showForecast,
                    hasOverlay,
                    onChangeChartFocusMode,
                )(this, page)
            },
        )
    }
}
