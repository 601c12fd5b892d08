/*
 * Builds the page lambdas handed to pagers, each a composable that receives a page index and
 * renders that page. For the chart pager, the index picks one entry from the day or month list of
 * the current state. That entry is wrapped in ChartDataItems and drives three AnimatedVisibility
 * layers: the placeholder when there are no chart items and the state is not Error, the error
 * chart when the state is Error, and the chart otherwise. These conditions exclude each other, so
 * exactly one layer is visible at a time. The flow scheme lambda passes the page index unchanged
 * to SchemePage along with its other arguments.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.ScreenContentFunction
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.SchemePage
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.ChartDataItems
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import flowscheme.FlowSchemeConfig

// Page content of the chart pager: picks the chart data of the page and shows placeholder, error or chart.
internal fun chartPagerContent(
    state: PriceScreenUiState,
    modifier: Modifier,
    granularity: Granularity,
    onDayClick: (DayPrices) -> Unit,
    onMonthClick: (MonthPrices) -> Unit,
    onDayClickCo2: (DayCo2) -> Unit,
    onMonthClickCo2: (MonthCo2) -> Unit,
    getData: (Int) -> Unit,
    invalidateChart: Boolean,
    onInvalidateChartReset: (Boolean) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    val data: List<ChartDataItem>? = when (state) {
        is Co2Day -> {
            // getOrNull turns a page index past the end of hourlyCo2 into null instead of
            // throwing, so that page shows the placeholder. The chart items are the second
            // component of the entry.
            state.hourlyCo2.getOrNull(page)?.second
        }

        is PriceScreenUiState.Error,
        PriceScreenUiState.Loading -> null

        is PriceDay -> {
            // dayWithHourlyPrices may itself be null, and both a null list and an out-of-range
            // page give null data; e.g. with 3 days, page 5 yields null.
            state.dayWithHourlyPrices?.getOrNull(page)?.second
        }

        is PriceMonth -> {
            // A month page uses that month's daily prices as its chart data, so each chart item is
            // one day.
            state.months.getOrNull(page)?.dailyPrices
        }

        is Co2Month -> {
            // Same as the price month case, using the month's daily CO2 values.
            state.months.getOrNull(page)?.dailyCo2
        }
    }

    val data2 = remember(data) {
        // Keyed on data, so the wrapper is rebuilt only when the selected page data changes, not
        // on every recomposition. Its chartItems being null, together with a state other than
        // Error, is what makes the placeholder visible.
        ChartDataItems(data)
    }
    val isLoading = state is PriceScreenUiState.Error
    val loading = data2.chartItems == null && !isLoading
    AnimatedVisibility(
        visible = loading,
        modifier = modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
        content = { PlaceholderPriceChart(modifier = Modifier.fillMaxSize()) }
    )

    AnimatedVisibility(
        visible = isLoading,
        modifier = modifier.fillMaxSize(),
        content = {
            ErrorPriceChart(modifier = Modifier.fillMaxSize())
        }
    )

    val show = !loading && !isLoading
    AnimatedVisibility(
        visible = show,
        modifier = modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            ScreenContentFunction(
                state = state,
                granularity = granularity,
                data = data2,
                onDayClick = onDayClick,
                onMonthClick = onMonthClick,
                onDayClickCo2 = onDayClickCo2,
                onMonthClickCo2 = onMonthClickCo2,
                getData = getData,
                invalidateChart = invalidateChart,
                onInvalidateChartReset = onInvalidateChartReset
            )
        }
    )
}

// Page content of the homegrid energy and power flow scheme pager.
internal fun flowSchemePagerContent(
    type: HomegridEnergyPowerFlowSchemeType,
    state: MeasuredUnitFlowSchemeUiState,
    energyOverviewState: EnergyOverviewUiState,
    schemeConfig: FlowSchemeConfig,
    onGridClick: () -> Unit,
    onSolarClick: () -> Unit,
    onBatteryClick: () -> Unit,
    onHouseClick: () -> Unit,
    onChargerClick: () -> Unit,
    onSchemeTypeChange: (HomegridEnergyPowerFlowSchemeType) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    SchemePage(
        type,
        state,
        energyOverviewState,
        schemeConfig,
        page,
        onGridClick,
        onSolarClick,
        onBatteryClick,
        onHouseClick,
        onChargerClick,
        onSchemeTypeChange
    )
}
