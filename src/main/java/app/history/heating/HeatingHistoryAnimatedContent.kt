/*
 * Renders the heating history screen for a given UI state. Loading and Ready share one column
 * layout, and the no-device, no-consumption and error states each show a single card. The branch
 * is chosen from state, while header data, the loading and ready flags and the price plans are
 * read from uiState. The column stacks, in order: an estimated-data banner for the current pager
 * page, the consumption card with its paged bar chart, animated temperature tiles and the
 * price-plan breakdown cards. Two launched effects then move the pager, one for each incoming
 * bookmark and one for each latest-data target.
 */
package app.history.heating

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.water.EstimatedValuesSnackBar
import com.norriria.watts.velvonex.feature.history.components.ScrollableConsumptionBreakdownCards
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChart
import com.norriria.watts.velvonex.feature.history.heating.components.TemperatureTiles
import kotlin.math.roundToInt


import kotlinx.collections.immutable.ImmutableMap

@Composable
internal fun AnimatedContentScope.HeatingHistoryAnimatedContent(
    state: HeatingUiState,
    chartBookmark: BarChartBookmark?,
    pagerState: PagerState,
    latestDataPage: BarChartTargetPage?,
    onAddMeterClick: () -> Unit,
    pages: ImmutableMap<Int, HeatingPageItem>?,
    uiState: HeatingUiState,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    showForecast: Boolean,
    onToggleForecast: () -> Unit,
    granularity: Granularity,
    bravaVan: BravaVanUi?,
    onSelectBarItem: (HeatingBarItem?) -> Unit,
    onChangeChartFocusMode: (Boolean) -> Unit,
    chartFocused: Boolean?,
    onAddPricePlanClick: (String) -> Unit,
    subscriptionProviderLogo: String?,
    subscriptionProviderInvoiceUrl: String?,
) {
    val pageItems = pages
    val utilisation = bravaVan
    // Loading and Ready fall into the same branch, so the layout stays in place while data reloads
    // and only the flags derived from uiState change.
    when (state) {
        is HeatingUiState.Loading,
        is HeatingUiState.Ready -> {
            Column {

                // Show estimate value if data is estimated
                pageItems?.get(pagerState.currentPage)?.let { pageItem ->
                    if (pageItem.isAllEstimatedTogether) {
                        // A page that is estimated as a whole takes precedence and gets the graph
                        // message. Otherwise the chart message appears only if at least one bar is
                        // ESTIMATED. Null bar items compare as not true, so no banner is shown.
                        EstimatedValuesSnackBar(label = stringResource(id = R.string.velvonex_watts_estimated_graph_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
                    } else if (pageItem.consumptionBarItems?.any { it.measuredQuality == MeasuredQuality.ESTIMATED } == true) {
                        EstimatedValuesSnackBar(label = stringResource(id = R.string.velvonex_watts_estimated_chart_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.s))
                    }
                }

                // Null while Loading, so the card gets no header data and no weather info until
                // uiState is Ready.
                val headerData = (uiState as? HeatingUiState.Ready)?.headerData
                val additionalInfo = (uiState as? HeatingUiState.Ready)?.headerData?.weatherData?.let { weatherData ->
                    AdditionalInfo.fromWeatherData(weatherData)
                }
                val isLoading = uiState is HeatingUiState.Loading
                val isReady = uiState is HeatingUiState.Ready
                // Examples: Unit(GJ) enables the toggle unless the current page is estimated as a
                // whole. Unit(CUBIC_METER) enables it only when deviceUnit is also CUBIC_METER.
                // Currency never enables it.
                val showUtilisation = dataDimension is DataDimension.Unit && (
                        dataDimension != DataDimension.Unit(DeviceUnit.CUBIC_METER) || deviceUnit == DeviceUnit.CUBIC_METER
                        ) && pageItems?.get(pagerState.currentPage)?.isAllEstimatedTogether != true

                // The chart lambda is called with a page index, and each page draws its own bars
                // from pageItems. A selected item is cast back to HeatingBarItem before it reaches
                // onSelectBarItem.
                DeviceConsumptionCardWithChart(
                    cardLabel = stringResource(R.string.velvonex_history_metered_heating_title),
                    iconRes = R.drawable.ic_velvonex_device_heating_24dp,
                    data = headerData,
                    dataDimension = dataDimension,
                    info = additionalInfo,
                    pagerState = pagerState,
                    isLoading = isLoading,
                    isEnabled = showUtilisation,
                    isToggled = showForecast,
                    onToggleButtonClick = onToggleForecast,
                    toggleableButtonLabel = stringResource(R.string.velvonex_history_metered_time_from_key),
                    granularity = granularity,
                    unit = deviceUnit,
                    chart = { page ->
                        HistoryConsumptionBarChart(
                            granularity = granularity,
                            data = pageItems?.get(page)?.consumptionBarItems,
                            onSelectItem = { onSelectBarItem(it as HeatingBarItem?) },
                            showForecast = showForecast,
                            type = null,
                            onChangeChartFocusMode = onChangeChartFocusMode,
                            selectedBar = chartFocused,
                            dataDimension = dataDimension,
                            // Cubic metres, GJ and MWh use 3 decimals; currency and every other unit 2
                            decimalDigits = when ((dataDimension as? DataDimension.Unit)?.unit) {
                                DeviceUnit.CUBIC_METER, DeviceUnit.GJ, DeviceUnit.MWH -> 3
                                else -> 2
                            },
                        )
                    },
                    contentBelowChart = { }
                )

                // Shown only when the bravaVan data is present and uiState is Ready. Going back to
                // Loading plays the fade and shrink toward the top.
                AnimatedVisibility(
                    visible = utilisation != null && isReady,
                    enter = fadeIn() + expandVertically(
                        expandFrom = Alignment.Top
                    ),
                    exit = fadeOut() + shrinkVertically(
                        shrinkTowards = Alignment.Top
                    )
                ) {
                    // The null check is repeated so that utilisation is smart-cast to non-null
                    // inside the content lambda.
                    if (utilisation != null) {
                        // Example: minTemp -3 and maxTemp 4 give 0.5, and roundToInt rounds this
                        // tie up to 1. With no weather data, currentTemp is null.
                        TemperatureTiles(
                            // The outside tile shows the mean of the day's weather minimum and maximum.
                            currentTemp = headerData?.weatherData?.let { ((it.minTemp + it.maxTemp) / 2).roundToInt() },
                            supplyTemp = utilisation.inletTemp,
                            returnTemp = utilisation.outletTemp,
                        )
                    }
                }

                // A fixed gap that stays in the layout even while the temperature tiles are
                // hidden.
                Spacer(modifier = Modifier.height(10.dp))

                // The breakdown cards show only while Ready and animate out when uiState returns
                // to Loading.
                AnimatedVisibility(
                    visible = isReady
                ) {
                    (uiState as? HeatingUiState.Ready)?.let {
                        ScrollableConsumptionBreakdownCards(pricePlans = it.pricePlans, onAddPricePlanClick = onAddPricePlanClick)
                    }
                }
            }

            // Keyed on the bookmark, so it runs again whenever a new bookmark arrives and jumps to its
            // page without animation. A null bookmark does nothing.
            LaunchedEffect(chartBookmark) {
                // scrollToPage suspends, and it is cancelled if another bookmark replaces the key
                // first.
                chartBookmark?.let { pagerState.scrollToPage(it.activePage) }
            }

            LaunchedEffect(latestDataPage) {
                // A target request is handled only while no scroll is under way. Otherwise it is
                // dropped until the target page changes again. A null target leaves the pager
                // where it is.
                if (pagerState.targetPage == pagerState.currentPage) {
                    // If the target changes while this animation runs, the effect is cancelled and
                    // starts again with the new key.
                    latestDataPage?.let { pagerState.animateScrollToPage(it.targetPage) }
                }
            }
        }
        is HeatingUiState.NoDevice -> {
            // Without a meter, the card offers the add-meter action through onAddMeterClick.
            DeviceNotAvailableCard(onAddMeterClick = onAddMeterClick)
        }
        is HeatingUiState.NoConsumptions -> {
            // The device exists but has no consumptions, so the generic empty card is shown for
            // the heating utility.
            DeviceWithNoConsumptionsCard(utility = HistoryUtility.HEATING)
        }
        is HeatingUiState.Error -> {
            // The message comes from the shared historyErrorMessage, so heating shows the same
            // error text as the other history screens.
            ErrorCard(
                errorMessage = historyErrorMessage(),
            )
        }
    }
}
