/*
 * Renders the water history view for one UI state. A ready or loading state gets an
 * estimated-values notice, a paged consumption chart card and, once ready, price plan breakdown
 * cards. The no-consumption, no-device and error states each show a single card. Page data comes
 * from the pages map, keyed by pager page index. The notice and the card's enabled flag follow the
 * pager's current page, while each chart page looks up its own index. Two launched effects move
 * the pager when a new bookmark or target page arrives.
 */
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
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.EstimatedValuesSnackBar
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterPageItem
import com.norriria.watts.velvonex.feature.history.components.ScrollableConsumptionBreakdownCards
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState

import kotlinx.collections.immutable.ImmutableMap

/**
 * targetState picks the branch, while uiState supplies the header data, the loading flag and the
 * price plans, so the two are read separately. deviceUnit may be null and is passed straight to
 * the card.
 */
@Composable
fun WaterHistoryAnimatedContent(
    targetState: WaterUiState,
    bookmark: BarChartBookmark?,
    pagerState: PagerState,
    targetPage: BarChartTargetPage?,
    onAddMeterClick: () -> Unit,
    pages: ImmutableMap<Int, WaterPageItem>?,
    uiState: WaterUiState,
    dataDimension: DataDimension,
    showForecast: Boolean,
    onToggleForecast: () -> Unit,
    granularity: Granularity,
    deviceUnit: DeviceUnit?,
    onSelectBarItem: (WaterBarItem?) -> Unit,
    changeChartFocusMode: (Boolean) -> Unit,
    showBookmark: Boolean?,
    onAddPricePlanClick: (deviceId: String) -> Unit,
    waterUtilityLogo: String?,
    waterUtilityInvoiceUrl: String?,
) {
    val pageItems = pages
    val state = uiState
    val dimension = dataDimension
        // Ready is matched by type and Loading by equality, so both share the chart layout and
        // differ only in the isLoading flag and in whether data is present.
        when (targetState) {
            is WaterUiState.Ready, WaterUiState.Loading -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This is null when pages is null or has no entry for the current page index;
                    // in that case no notice is shown.
                    val pageItem = pageItems?.get(pagerState.currentPage)
                    // The all-estimated message takes precedence. Otherwise, a single bar with
                    // ESTIMATED quality triggers the "any estimated" message. Each message is
                    // followed by its own spacer, so no gap appears when neither applies.
                    if (pageItem?.isAllEstimatedTogether == true) {
                        EstimatedValuesSnackBar(label = stringResource(R.string.history_consumptions_all_estimated_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
                    } else if (pageItem?.consumptionBarItems?.firstOrNull { it.measuredQuality == MeasuredQuality.ESTIMATED } != null) {
                        EstimatedValuesSnackBar(label = stringResource(R.string.history_consumptions_any_estimated_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
                    }
                    // isEnabled holds only for the Unit dimension and a page that is not fully
                    // estimated; a missing page counts as enabled. Each chart page reads its own
                    // entry via chartPage rather than currentPage. The chart shows 2 decimal
                    // digits for Currency and 3 for any other dimension.
                    DeviceConsumptionCardWithChart(
                        cardLabel = stringResource(R.string.history_chartTitle_consumption),
                        iconRes = R.drawable.ic_water_history_24dp,
                        data = (state as? WaterUiState.Ready)?.headerData,
                        dataDimension = dimension,
                        info = (state as? WaterUiState.Ready)?.headerData?.weatherData?.let { AdditionalInfo.fromWeatherData(it) },
                        pagerState = pagerState,
                        isLoading = state is WaterUiState.Loading,
                        isEnabled = dimension is DataDimension.Unit && pageItems?.get(pagerState.currentPage)?.isAllEstimatedTogether != true,
                        isToggled = showForecast,
                        onToggleButtonClick = onToggleForecast,
                        toggleableButtonLabel = stringResource(R.string.history_button_forecastToggle_v2),
                        granularity = granularity,
                        unit = deviceUnit,
                        chart = { chartPage ->
                            val listOfChartData = pageItems?.get(chartPage)?.consumptionBarItems
                            HistoryConsumptionBarChart(
                                granularity = granularity,
                                data = listOfChartData,
                                onSelectItem = { onSelectBarItem(it as WaterBarItem?) },
                                showForecast = showForecast,
                                type = null,
                                onChangeChartFocusMode = changeChartFocusMode,
                                selectedBar = showBookmark,
                                dataDimension = dimension,
                                decimalDigits = if (dimension == DataDimension.Currency) 2 else 3
                            )
                        },
                        contentBelowChart = {}
                    )
                    // This sets a fixed 10dp gap between the chart card and the breakdown cards.
                    Spacer(modifier = Modifier.height(10.dp))
                    // The breakdown cards animate in only while uiState is Ready. If the state is
                    // not Ready, the cast yields null and the content renders nothing.
                    AnimatedVisibility(
                        visible = state is WaterUiState.Ready,
                        content = {
                            (state as? WaterUiState.Ready)?.let {
                                ScrollableConsumptionBreakdownCards(pricePlans = it.pricePlans, onAddPricePlanClick = onAddPricePlanClick)
                            }
                        }
                    )
                }
                // This effect restarts whenever bookmark changes and scrolls to its activePage. A
                // null bookmark does nothing, and the effect is cancelled when targetState leaves
                // this branch.
                LaunchedEffect(bookmark) {
                    bookmark?.let {
                        pagerState.scrollToPage(it.activePage)
                    }
                }
                // This works like the bookmark effect, but is keyed on targetPage. For example, a
                // targetPage of 4 scrolls the pager to page 4 whenever a new value arrives.
                LaunchedEffect(targetPage) {
                    targetPage?.let {
                        pagerState.scrollToPage(it.targetPage)
                    }
                }
            }

            // States without chart data each show one standalone card instead of the chart layout,
            // and their pager effects do not run.
            WaterUiState.NoConsumptions -> DeviceWithNoConsumptionsCard(utility = HistoryUtility.WATER)
            WaterUiState.NoDevice -> DeviceNotAvailableCard(onAddMeterClick = onAddMeterClick)
            is WaterUiState.Error -> ErrorCard(errorMessage = historyErrorMessage())
        }
    }
