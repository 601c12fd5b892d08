package ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.historyErrorMessage
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionCardWithChart
import com.norriria.watts.velvonex.feature.history.components.DeviceNotAvailableCard
import com.norriria.watts.velvonex.feature.history.components.DeviceWithNoConsumptionsCard
import com.norriria.watts.velvonex.feature.history.components.ErrorCard
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChart
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.EstimatedValuesSnackBar
import com.norriria.watts.velvonex.feature.history.water.model.WaterPageItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState

import kotlinx.collections.immutable.ImmutableMap

/**
 * AnimatedContent body for WaterUiState. Ready and Loading share one chart layout, so the pager
 * and header stay in place while data loads; the other states each swap in a single card.
 */
class WaterHistoryAnimatedContent(
    private val bookmark: BarChartBookmark?,
    private val pagerState: PagerState,
    private val targetPage: BarChartTargetPage?,
    private val onNoDeviceClick: () -> Unit,
    private val pageItems: ImmutableMap<Int, WaterPageItem>?,
    private val state: WaterUiState,
    private val dimension: DataDimension,
    private val showAll: Boolean,
    private val onRetry: () -> Unit,
    private val granularity: Granularity,
    private val deviceUnit: DeviceUnit,
    private val onBarClick: (ConsumptionBarItem?) -> Unit,
    private val onSelection: (ConsumptionBarItem?) -> Unit,
    private val showBookmark: Boolean?,
    private val onItemClick: (ConsumptionBreakdownType) -> Unit,
    private val deviceName: String,
    private val deviceId: String
) : @Composable (AnimatedContentScope, WaterUiState) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, targetState: WaterUiState) {
        when (targetState) {
            is WaterUiState.Ready, WaterUiState.Loading -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Page items are keyed by pager page index. A null map or a missing page gives
                    // null here, and then no estimate snack bar is shown.
                    val pageItem = pageItems?.get(pagerState.currentPage)
                    // The all-estimated message wins over the partial one, so a page never shows
                    // both. The partial message appears when at least one bar is ESTIMATED.
                    if (pageItem?.isAllEstimatedTogether == true) {
                        EstimatedValuesSnackBar(message = stringResource(R.string.history_consumptions_all_estimated_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.dimensions.doubleSizeSpacer))
                    } else if (pageItem?.consumptionBarItems?.firstOrNull { it.measuredQuality == MeasuredQuality.ESTIMATED } != null) {
                        EstimatedValuesSnackBar(message = stringResource(R.string.history_consumptions_any_estimated_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.dimensions.doubleSizeSpacer))
                    }
                    // Season data needs the unit dimension and a current page that is not wholly
                    // estimated. The chart lambda looks up its own chartPage rather than
                    // currentPage, so each pager page draws its own bars. Values use 2 fraction
                    // digits for currency and 3 otherwise, e.g. 12.50 versus 1.250.
                    DeviceConsumptionCardWithChart(
                        deviceName = stringResource(2131952263),
                        deviceIcon = R.drawable.ic_water_history_24dp,
                        readyData = (state as? WaterUiState.Ready)?.headerData,
                        unit = dimension,
                        weather = (state as? WaterUiState.Ready)?.headerData?.weatherData?.let { AdditionalInfo.fromWeatherData(it) },
                        pagerState = pagerState,
                        isLoading = state is WaterUiState.Loading,
                        readyToShowSeasonData = dimension is DataDimension.Unit && pageItems?.get(pagerState.currentPage)?.isAllEstimatedTogether != true,
                        showAll = showAll,
                        onRetry = onRetry,
                        utilityName = stringResource(2131952262),
                        granularity = granularity,
                        deviceUnit = deviceUnit,
                        chart = { chartPage ->
                            val listOfChartData = pageItems?.get(chartPage)?.consumptionBarItems
                            HistoryConsumptionBarChart(
                                granularity = granularity,
                                data = listOfChartData,
                                onClick = onBarClick,
                                showAll = showAll,
                                null,
                                onSelection = onSelection,
                                showBookmark = showBookmark,
                                unit = dimension,
                                fractionDigits = if (dimension == DataDimension.Currency) 2 else 3
                            )
                        },
                        {}
                    )
                    // Fixed gap between the chart card and the breakdown cards, kept even while
                    // the cards are hidden.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Breakdown cards animate in only once state is Ready and stay hidden during
                    // Loading.
                    AnimatedVisibility(
                        visible = state is WaterUiState.Ready,
                        content = { ScrollableConsumptionBreakdownCards(state = state, onItemClick = onItemClick, deviceName = deviceName, deviceId = deviceId) }
                    )
                }
                // Keyed on bookmark, so it reruns whenever a new bookmark arrives and jumps
                // without animation to its active page. A null bookmark does nothing.
                LaunchedEffect(bookmark) {
                    bookmark?.let {
                        pagerState.scrollToPage(it.activePage)
                    }
                }
                // Keyed on targetPage. The offset fraction lets the pager land partway into the
                // page instead of at its start.
                LaunchedEffect(targetPage) {
                    targetPage?.let {
                        pagerState.scrollToPage(it.targetPageNumber, pageOffsetFraction = it.pageOffsetFraction)
                    }
                }
            }

            WaterUiState.NoConsumptions -> DeviceWithNoConsumptionsCard(utility = HistoryUtility.WATER)
            WaterUiState.NoDevice -> DeviceNotAvailableCard(onNoDeviceClick = onNoDeviceClick)
            is WaterUiState.Error -> ErrorCard(textMessage = historyErrorMessage())
        }
    }
}
