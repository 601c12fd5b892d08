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

import java.time.Instant

import kotlinx.collections.immutable.ImmutableMap

/**
 * The branch is chosen by `state`, but the header, loading flag, utilisation visibility and
 * weather card read `uiState`.
 */
@Composable
internal fun AnimatedContentScope.HeatingHistoryAnimatedContent(
    state: HeatingUiState,
    bookmark: BarChartBookmark,
    pagerState: PagerState,
    targetPage: BarChartTargetPage,
    onNoDeviceAction: () -> Unit,
    pageItems: ImmutableMap<Int, HeatingPageItem?>?,
    uiState: HeatingUiState,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    showLabels: Boolean,
    onDetailsClick: () -> Unit,
    granularity: Granularity,
    utilisation: BravaVanUi?,
    onBarSelected: (HeatingBarItem?) -> Unit,
    onItemSelected: (Instant) -> Unit,
    hasEstimates: Boolean?,
    onWeatherClick: (String) -> Unit,
    weatherTitle: String,
    weatherSubtitle: String
) {
    // Loading and Ready share one layout, so the card and chart stay in place while loading and
    // only the loading flag changes.
    when (state) {
        is HeatingUiState.Loading,
        is HeatingUiState.Ready -> {
            Column {

                // Show estimate value if data is estimated
                pageItems?.get(pagerState.currentPage)?.let { pageItem ->
                    if (pageItem.isAllEstimatedTogether) {
                        // A page estimated as a whole gets the graph message, and the per-bar
                        // check is skipped, so at most one snack bar shows.
                        EstimatedValuesSnackBar(message = stringResource(id = R.string.velvonex_watts_estimated_graph_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.dimensions.s))
                    } else if (pageItem.consumptionBarItems?.any { it.measuredQuality == MeasuredQuality.ESTIMATED } == true) {
                        // One estimated bar is enough for this message. A null bar list or a
                        // missing page shows no snack bar.
                        EstimatedValuesSnackBar(message = stringResource(id = R.string.velvonex_watts_estimated_chart_message))
                        Spacer(modifier = Modifier.height(VelvoNexTheme.dimensions.s))
                    }
                }

                // Header data and weather info are null unless `uiState` is Ready.
                val headerData = (uiState as? HeatingUiState.Ready)?.headerData
                val additionalInfo = (uiState as? HeatingUiState.Ready)?.headerData?.weatherData?.let { weatherData ->
                    AdditionalInfo.fromWeatherData(weatherData)
                }
                val isLoading = uiState is HeatingUiState.Loading
                val isReady = uiState is HeatingUiState.Ready
                // Utilisation shows only for a unit dimension. The cubic-meter dimension also
                // needs the device unit to be cubic meters. It is hidden when the current page is
                // estimated as a whole, but a missing page does not hide it.
                val showUtilisation = dataDimension is DataDimension.Unit && (
                        dataDimension != DataDimension.Unit(DeviceUnit.CUBIC_METER) || deviceUnit == DeviceUnit.CUBIC_METER
                        ) && pageItems?.get(pagerState.currentPage)?.isAllEstimatedTogether != true

                DeviceConsumptionCardWithChart(
                    title = stringResource(R.string.velvonex_history_metered_heating_title),
                    icon = R.drawable.ic_velvonex_device_heating_24dp,
                    headerData = headerData,
                    dataDimension = dataDimension,
                    additionalInfo = additionalInfo,
                    pagerState = pagerState,
                    isLoading = isLoading,
                    showUtilisation = showUtilisation,
                    showLabels = showLabels,
                    onDetailsClick = onDetailsClick,
                    dateLabelKey = stringResource(R.string.velvonex_history_metered_time_from_key),
                    granularity = granularity,
                    valueCurrency = deviceUnit,
                    chart = { page ->
                        HeatingConsumptionChartContent(
                            page = page,
                            dataDimension = dataDimension,
                            deviceUnit = deviceUnit,
                            pageItems = pageItems,
                            onBarClick = onBarSelected,
                            granularity = granularity,
                            showLabels = showLabels,
                            onItemSelected = onItemSelected,
                            hasEstimates = hasEstimates
                        )
                    },
                    bottomContent = { }
                )

                AnimatedVisibility(
                    visible = utilisation != null && isReady,
                    enter = fadeIn() + expandVertically(
                        expandFrom = Alignment.Top
                    ),
                    exit = fadeOut() + shrinkVertically(
                        shrinkTowards = Alignment.Top
                    )
                ) {
                    // The content lambda cannot smart-cast from `visible`, and it still composes
                    // during the exit animation, so `utilisation` is checked again here.
                    if (utilisation != null) {
                        with(utilisation) {
                            WeightedPeaks(weight, peaks, average)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                AnimatedVisibility(
                    visible = isReady
                ) {
                    HeatingWeatherCard(uiState, onWeatherClick, weatherTitle, weatherSubtitle)
                }
            }

            // Keyed on `bookmark`, so it runs again whenever a new bookmark arrives. The page is
            // reported only if `isPageSettled()` holds at that moment.
            LaunchedEffect(bookmark) {
                if (pagerState.isPageSettled()) {
                    bookmark.onPageSettled(pagerState.currentPage)
                }
            }

            LaunchedEffect(targetPage) {
                // A target request is handled only while no scroll is under way. Otherwise it is
                // dropped until `targetPage` changes again.
                if (pagerState.targetPage == pagerState.currentPage) {
                    when (targetPage) {
                        // NONE leaves the pager where it is.
                        BarChartTargetPage.NONE -> { }
                        BarChartTargetPage.LAST -> pagerState.scrollToLastAvailablePage()
                        is BarChartTargetPage.Instant -> pagerState.setToPageByInstant(targetPage.instant)
                    }
                }
            }
        }
        is HeatingUiState.NoDevice -> {
            DeviceNotAvailableCard(onAction = onNoDeviceAction)
        }
        is HeatingUiState.NoConsumptions -> {
            DeviceWithNoConsumptionsCard(utility = HistoryUtility.HEATING)
        }
        is HeatingUiState.Error -> {
            ErrorCard(
                message = historyErrorMessage(),
            )
        }
    }
}
