/*
 * Draws one frame of the electricity history screen's animated content. targetState picks what is
 * shown: an error card, a no-consumption card, a no-device card, or, for Loading and Ready, a
 * column with the consumption card and chart, the production section and the price plan cards.
 * Inside that column the data comes from uiState, not targetState, so headers, price plans and the
 * loading flag follow the latest state even while an older frame is animating out. Chart pages are
 * drawn per pager page by DeviceConsumptionChartContent, and two launched effects hand bookmark
 * and latest-data-page changes to both pager states.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp


import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionCardWithChart
import com.norriria.watts.velvonex.feature.history.components.DeviceNotAvailableCard
import com.norriria.watts.velvonex.feature.history.components.DeviceWithNoConsumptionsCard
import com.norriria.watts.velvonex.feature.history.components.ErrorCard
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.components.ScrollableConsumptionBreakdownCards
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.historyErrorMessage
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType.ElectricityConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

import kotlinx.collections.immutable.ImmutableMap

/**
 * One AnimatedContent frame of the electricity history screen, drawn for that frame's state.
 */
@Composable
internal fun ElectricityHistoryAnimatedContent(
    targetState: ElectricityUiState,
    uiState: ElectricityUiState,
    chartBookmark: BarChartBookmark?,
    latestDataPage: BarChartTargetPage?,
    consumptionPagerState: PagerState,
    productionPagerState: PagerState,
    dataDimension: DataDimension,
    onToggleForecast: () -> Unit,
    showForecast: Boolean,
    granularity: Granularity,
    deviceUnit: DeviceUnit?,
    productionUiState: ProductionUiState,
    productionPages: ImmutableMap<Int, ProductionPageItem>?,
    consumptionBreakdownType: ElectricityConsumptionBreakdownType?,
    onChangeConsumptionBreakdown: (ElectricityConsumptionBreakdownType) -> Unit,
    hasOverlay: Boolean?,
    onChangeChartFocusMode: (Boolean) -> Unit,
    consumptionBreakdown: ConsumptionBreakdown,
    subscriptionProviderLogo: String?,
    consumptionPages: ImmutableMap<Int, ElectricityPageItem>?,
    subscriptionProviderInvoiceUrl: String?,
    onSelectBarItem: (ElectricityBarItem?) -> Unit,
    onSelectedProductionBarItem: (ProductionBarItem) -> Unit,
    onAddPricePlanClick: (deviceId: String?) -> Unit,
    onAddMeterClick: () -> Unit,
) {
    // Loading and Ready draw nothing in this when because the column below handles them.
    when (targetState) {
        is ElectricityUiState.Error -> ErrorCard(historyErrorMessage())
        ElectricityUiState.Loading,
        is ElectricityUiState.Ready -> {}
        ElectricityUiState.NoConsumptions -> DeviceWithNoConsumptionsCard(utility = HistoryUtility.ELECTRICITY)
        ElectricityUiState.NoDevice -> DeviceNotAvailableCard(onAddMeterClick = onAddMeterClick)
    }

    // These are the same two states as the empty branch above. The column and both effects exist
    // only while this frame's target is Loading or Ready, so switching to Error, NoConsumptions or
    // NoDevice removes them and cancels the effects.
    if (targetState == ElectricityUiState.Loading || targetState is ElectricityUiState.Ready) {
        Column(verticalArrangement = Arrangement.Top) {
            // This is null whenever uiState is not Ready, for example while Loading, so the card
            // then has no header data.
            val headerData = (uiState as? ElectricityUiState.Ready)?.headerData
            // Weather data takes precedence over the price breakdown
            val additionalInfo = (uiState as? ElectricityUiState.Ready)?.let {
                // For example, a Ready state with both weatherData and pricePercentageBreakDown
                // set yields weather info, and one with only the breakdown set yields price info.
                // With neither set, or with a non-Ready uiState, info is null.
                if (it.headerData?.weatherData != null) {
                    AdditionalInfo.fromWeatherData(it.headerData.weatherData)
                } else if (it.headerData?.pricePercentageBreakDown != null) {
                    AdditionalInfo.fromPricePercentageBreakdown(it.headerData.pricePercentageBreakDown)
                } else {
                    null
                }
            }
            // The forecast toggle is enabled only for a Unit dimension, so Currency views can't
            // turn it on.
            DeviceConsumptionCardWithChart(
                cardLabel = stringResource(R.string.electricity_consumption),
                iconRes = R.drawable.ic_history_devices,
                data = headerData,
                dataDimension = dataDimension,
                info = additionalInfo,
                pagerState = consumptionPagerState,
                isLoading = uiState is ElectricityUiState.Loading,
                isEnabled = dataDimension is DataDimension.Unit,
                isToggled = showForecast,
                onToggleButtonClick = onToggleForecast,
                toggleableButtonLabel = stringResource(R.string.history_button_forecastToggle_v2),
                granularity = granularity,
                unit = deviceUnit,
                chart = { page ->
                    DeviceConsumptionChartContent(
                        dataDimension = dataDimension,
                        deviceUnit = deviceUnit,
                        pageItems = consumptionPages,
                        onBarClick = { onSelectBarItem(it as ElectricityBarItem?) },
                        granularity = granularity,
                        showForecast = showForecast,
                        breakdownType = consumptionBreakdownType,
                        onChangeChartFocusMode = onChangeChartFocusMode,
                        selectedBar = hasOverlay,
                    )(this, page)
                },
                contentBelowChart = {
                    ConsumptionBreakdown(
                        dataDimension = dataDimension,
                        consumptionBreakdown = consumptionBreakdown,
                        granularity = granularity,
                        type = consumptionBreakdownType,
                        onChangeConsumptionBreakdown = onChangeConsumptionBreakdown,
                    )
                },
            )
            // Production is shown only when its pager has at least one page and its state is
            // Ready; if either stops holding, the section animates out.
            AnimatedVisibility(productionPagerState.pageCount > 0 && productionUiState is ProductionUiState.Ready) {
                // It gets the same uiState, dimension, granularity, forecast and overlay flags as
                // the consumption chart, so both charts stay in step.
                ElectricityProductionContent(
                    productionUiState = productionUiState,
                    dataDimension = dataDimension,
                    deviceUnit = deviceUnit,
                    productionPagerState = productionPagerState,
                    uiState = uiState,
                    granularity = granularity,
                    productionPages = productionPages,
                    onSelectedProductionBarItem = onSelectedProductionBarItem,
                    showForecast = showForecast,
                    hasOverlay = hasOverlay,
                    onChangeChartFocusMode = onChangeChartFocusMode,
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            // The visibility flag does not narrow the type of uiState, so the cast inside is still
            // needed. Once uiState leaves Ready, the content yields nothing while it animates out.
            AnimatedVisibility(uiState is ElectricityUiState.Ready) {
                (uiState as? ElectricityUiState.Ready)?.let {
                    ScrollableConsumptionBreakdownCards(pricePlans = it.pricePlans, onAddPricePlanClick = onAddPricePlanClick)
                }
            }
        }
        // The effect is keyed on chartBookmark, so it restarts with each new bookmark, including
        // null. It hands the bookmark, with both pager states, to BookmarkPageScroller.
        LaunchedEffect(chartBookmark) {
            BookmarkPageScroller(chartBookmark, consumptionPagerState, productionPagerState)
        }
        // The effect is keyed on latestDataPage in the same way and passes it, with both pager
        // states, to TargetPageAnimator.
        LaunchedEffect(latestDataPage) {
            TargetPageAnimator(latestDataPage, consumptionPagerState, productionPagerState)
        }
    }
}
