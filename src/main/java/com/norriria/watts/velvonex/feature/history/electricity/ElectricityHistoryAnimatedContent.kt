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

import breakdown.ConsumptionBreakdownSection
import production.ElectricityProductionContent
import sections.ElectricityConsumptionBreakdownContent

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
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.historyErrorMessage
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType.ElectricityConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility

import kotlinx.collections.immutable.ImmutableMap

/**
 * Holds everything the electricity history screen needs, so one AnimatedContent frame can be drawn
 * by invoking it with that frame's state.
 */
internal class ElectricityHistoryAnimatedContent(
    private val bookmark: BarChartBookmark?,
    private val pagerState: PagerState,
    private val productionPagerState: PagerState,
    private val targetPage: BarChartTargetPage?,
    private val onAddDevice: () -> Unit,
    private val uiState: ElectricityUiState,
    private val dataDimension: DataDimension,
    private val isCompact: Boolean,
    private val onOpenAction: () -> Unit,
    private val granularity: Granularity,
    private val deviceUnit: DeviceUnit?,
    private val productionUiState: ProductionUiState,
    private val pageItems: ImmutableMap<Int, ElectricityPageItem>?,
    private val onPageChanged: (ConsumptionBarItem) -> Unit,
    private val breakdownType: ElectricityConsumptionBreakdownType,
    private val onBreakdownSelected: (ElectricityConsumptionBreakdownType) -> Unit,
    private val showPrice: Boolean?,
    private val consumptionBreakdown: ConsumptionBreakdown,
    private val onProductionSelected: (ElectricityConsumptionBreakdownType) -> Unit,
    private val productionPages: ImmutableMap<Int, *>?,
    private val onProductionPageChanged: (Int) -> Unit,
    private val onDateLabel: (String) -> Unit,
    private val loadingLabel: String,
    private val emptyLabel: String,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: ElectricityUiState,
    ) {
        // Error, NoConsumptions and NoDevice each draw only their card. Loading and Ready draw
        // nothing here and go on to the chart column below.
        when (state) {
            is ElectricityUiState.Error -> ErrorCard(historyErrorMessage())
            ElectricityUiState.Loading,
            is ElectricityUiState.Ready -> {}
            ElectricityUiState.NoConsumptions -> DeviceWithNoConsumptionsCard(utility = HistoryUtility.ELECTRICITY)
            ElectricityUiState.NoDevice -> DeviceNotAvailableCard(onAddDevice = onAddDevice)
        }

        // Loading uses the same column as Ready, so the chart card is composed while data is still
        // arriving.
        if (state == ElectricityUiState.Loading || state is ElectricityUiState.Ready) {
            Column(verticalArrangement = Arrangement.Top) {
                // headerData and additionalInfo read the uiState property, not the state argument,
                // so both are null unless uiState is Ready.
                val headerData = (uiState as? ElectricityUiState.Ready)?.headerData
                // Weather data takes precedence over the price breakdown
                val additionalInfo = (uiState as? ElectricityUiState.Ready)?.let {
                    if (it.headerData?.weatherData != null) {
                        AdditionalInfo.fromWeatherData(it.headerData.weatherData)
                    } else if (it.headerData?.pricePercentageBreakDown != null) {
                        AdditionalInfo.fromPricePercentageBreakdown(it.headerData.pricePercentageBreakDown)
                    } else {
                        // With neither weather data nor a price breakdown, the card gets no
                        // additional info.
                        null
                    }
                }
                // showHeader is true only for a Unit dimension, so Currency views never show the
                // header.
                DeviceConsumptionCardWithChart(
                    title = stringResource(R.string.electricity_consumption),
                    imagePainterId = R.drawable.ic_history_devices,
                    headerData = headerData,
                    dataDimension = dataDimension,
                    additionalInfo = additionalInfo,
                    pagingState = pagerState,
                    isLoading = uiState is ElectricityUiState.Loading,
                    showHeader = dataDimension is DataDimension.Unit,
                    isCompact = isCompact,
                    onOpenAction = onOpenAction,
                    imageDescription = stringResource(2131952262),
                    granularity = granularity,
                    deviceUnit = deviceUnit,
                    chartContent = { page ->
                        DeviceConsumptionChartContent(
                            dataDimension = dataDimension,
                            deviceUnit = deviceUnit,
                            pageItems = pageItems,
                            onBarClick = onPageChanged,
                            granularity = granularity,
                            isCompact = isCompact,
                            breakdownType = breakdownType,
                            onBreakdownClick = onBreakdownSelected,
                            showPrice = showPrice,
                        )(this, page)
                    },
                    breakdownContent = {
                        ConsumptionBreakdownSection(
                            dataDimension = dataDimension,
                            consumptionBreakdown = consumptionBreakdown,
                            granularity = granularity,
                            breakdownType = breakdownType,
                            onProductionSelected = onProductionSelected,
                        )(this)
                    },
                )
                // The production section needs both a pager with at least one page and Ready
                // production data. A Ready state with an empty pager stays hidden.
                AnimatedVisibility(productionPagerState.pageCount > 0 && productionUiState is ProductionUiState.Ready) {
                    ElectricityProductionContent(
                        productionUiState = productionUiState,
                        dataDimension = dataDimension,
                        deviceUnit = deviceUnit,
                        productionPagerState = productionPagerState,
                        uiState = uiState,
                        granularity = granularity,
                        productionPages = productionPages,
                        onProductionPageChanged = onProductionPageChanged,
                        isCompact = isCompact,
                        showPrice = showPrice,
                        onBreakdownSelected = onBreakdownSelected,
                    )(this)
                }

                // The 10 dp gap is always added, even while the production and breakdown sections
                // are both hidden.
                Spacer(modifier = Modifier.height(10.dp))
                // The breakdown list stays hidden while loading and animates in once uiState is
                // Ready.
                AnimatedVisibility(uiState is ElectricityUiState.Ready) {
                    ElectricityConsumptionBreakdownContent(
                        uiState = uiState,
                        onDateLabel = onDateLabel,
                        loadingLabel = loadingLabel,
                        emptyLabel = emptyLabel,
                    )(this)
                }
            }
            // Keyed on bookmark. A new bookmark cancels the running effect and starts another,
            // which gets both pagers.
            LaunchedEffect(bookmark) {
                BarChartBookmarkEffect(bookmark, pagerState, productionPagerState)(this)
            }
            // Keyed on targetPage the same way, so a new target cancels the animation still in
            // progress.
            LaunchedEffect(targetPage) {
                TargetPageAnimator(targetPage, pagerState, productionPagerState)(this)
            }
        }
    }
}
