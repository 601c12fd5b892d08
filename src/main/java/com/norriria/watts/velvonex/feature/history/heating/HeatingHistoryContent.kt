/*
 * Shows a device's heating history as swipeable chart pages, with fixed sample values at the top
 * for previews. HeatingHistoryContent collects each of the view model's flows into Compose state.
 * It passes them and the view model's handlers to HeatingHistoryPages, which owns the pager state
 * and reports settled pages back. When a page settles, focus mode ends and the bar selection is
 * cleared before the view model learns the new page, so the chart never keeps a bar from the page
 * it left.
 */
package com.norriria.watts.velvonex.feature.history.heating

import app.history.heating.HeatingHistoryAnimatedContent
import com.norriria.watts.velvonex.feature.history.dateLabel
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.HistoryAnimatedContent
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import com.norriria.watts.velvonex.feature.history.model.PriceStatus

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

import kotlin.random.Random

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList

/*
 * -- MOCK DATA --
 */
private val heatingBarItems = LocalDateTime.now()
    .withMinute(0)
    .withSecond(0)
    .let { now ->
        (0..23).map { hour -> now.withHour(hour) }
            .map { time ->
                val randomValue = Random.nextDouble(0.0, 100.0)
                // Each of the 24 hourly bars gets a random consumption in [0, 100) and a budget of
                // 80% of it, so a value of 50.0 gives a budget of 40.0. The values are drawn once,
                // when the top-level values are first initialized, so they stay the same until the
                // process restarts. No bar is flagged as a minimum or maximum.
                HeatingBarItem(
                    time = time,
                    totalConsumption = randomValue,
                    consumptionStatus = ConsumptionStatus.Good,
                    dataStatus = DataStatus.History,
                    budget = Budget.HeatingBudget(randomValue * 0.8),
                    pricing = null,
                    measuredQuality = MeasuredQuality.NONE,
                    isAllEstimatedTogether = false,
                    isMin = false,
                    isMax = false,
                    isMinInCurrency = false,
                    isMaxInCurrency = false,
                )
            }.toImmutableList()
    }

/**
 * A page for the start of today with a total of 3,000 against a budget of 2,500, carrying the 24
 * hourly bars above.
 */
private val previewPageItem = HeatingPageItem(
    time = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS),
    totalConsumption = 3_000.0,
    dataStatus = DataStatus.History,
    budget = Budget.HeatingBudget(2_500.0),
    consumptionBarItems = heatingBarItems,
    isAllEstimatedTogether = false,
)

/**
 * Internal, so other files in the module can use it. It is a Ready state whose header shows a main
 * value of 100.00 against a forecast of 451.50. It holds two plans: a variable plan spanning the
 * current calendar month and a default flat-rate plan spanning the previous one, so both plan
 * types and a default flag can be previewed.
 */
internal val previewReadyState = HeatingUiState.Ready(
    headerData = HeaderData(
        mainValue = HeaderMainValue(100.00, null),
        forecastValue = HeaderMainValue(451.50, null),
        mainValueToForecastDetails = null,
        averagePrice = HeaderAveragePrice(1.98, PriceStatus.Good),
        priceInterval = HeaderPriceInterval(1.31, 2.85),
        weatherData = HeaderWeatherData(
            date = LocalDateTime.now().toLocalDate(),
            minTemp = 10.0,
            maxTemp = 20.0,
            sunshineHours = 5.0,
            windSpeed = 10.0,
        ),
    ),
    pricePlans = ActivePricePlans(
        plans = listOf(
            ActivePricePlans.PricePlanUi(
                name = "My Variable Plan",
                from = LocalDate.now().withDayOfMonth(1),
                to = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()),
                type = DevicePricePlanType.VARIABLE,
                price = 0.15,
                isPlanDefault = false,
                isUtilityDefault = false,
            ),
            ActivePricePlans.PricePlanUi(
                name = "",
                from = LocalDate.now().minusMonths(1).withDayOfMonth(1),
                to = LocalDate.now().minusMonths(1).with(TemporalAdjusters.lastDayOfMonth()),
                type = DevicePricePlanType.FLAT_RATE,
                price = 1.65,
                isPlanDefault = true,
                isUtilityDefault = false,
            ),
        ),
        deviceId = "",
    ),
)

/**
 * Covers a one-hour range from now, built with rangeUntil, so the end time is excluded. The
 * expected outlet temperature of 40 is above the actual outlet temperature of 30.
 */
private val previewUtilisation = BravaVanUi(
    date = LocalDateTime.now().rangeUntil(LocalDateTime.now().plusHours(1)),
    inletTemp = 20,
    outletTemp = 30,
    expectedOutletTemp = 40,
)

/*
 * -- MAIN CONTENT--
 */
@Composable
fun HeatingHistoryContent(
    viewModel: HeatingHistoryViewModel,
    onSetDateText: (String) -> Unit,
    onAddPricePlanClick: (String) -> Unit,
    onAddMeterClick: () -> Unit,
    chartFocused: Boolean? = null,
    onChangeChartFocusMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
) {
    // Each flow is collected only while the lifecycle is at least STARTED. The flows read with an
    // explicit initialValue (deviceUnit, latestDataPage and bravaVan) are plain flows, so they
    // start as null until their first emission; the others carry their own current value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val granularity by viewModel.granularity.collectAsStateWithLifecycle()
    val dataDimension by viewModel.dataDimension.collectAsStateWithLifecycle()
    val deviceUnit by viewModel.deviceUnit.collectAsStateWithLifecycle(initialValue = null)
    val showForecast by viewModel.showForecast.collectAsStateWithLifecycle()
    val chartBookmark by viewModel.chartBookmark.collectAsStateWithLifecycle()
    val latestDataPage by viewModel.latestDataPage.collectAsStateWithLifecycle(initialValue = null)
    val pages by viewModel.pages.collectAsStateWithLifecycle()
    val bravaVan by viewModel.bravaVan.collectAsStateWithLifecycle(initialValue = null)
    val focusedPageItem by viewModel.focusedPageItem.collectAsStateWithLifecycle()
    val subscriptionProviderLogo by viewModel.subscriptionProviderLogo.collectAsStateWithLifecycle()
    val subscriptionProviderInvoiceUrl by viewModel.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
    val locale by viewModel.locale.collectAsStateWithLifecycle()
    LaunchedEffect(focusedPageItem, granularity, locale) {
        // The effect is keyed on focusedPageItem, granularity and locale, so a change of any of them
        // refreshes the date text. With no focused item the text is empty, which hides the
        // date.
        onSetDateText(focusedPageItem?.time?.dateLabel(granularity, locale).orEmpty())
    }

    // Settling on a page first leaves chart focus mode, dropping the selected bar of the page left,
    // then tells the view model which page is now shown.
    HeatingHistoryPages(
        chartBookmark = chartBookmark,
        latestDataPage = latestDataPage,
        granularity = granularity,
        dataDimension = dataDimension,
        deviceUnit = deviceUnit,
        showForecast = showForecast,
        onToggleForecast = viewModel::onToggleForecast,
        state = state,
        pages = pages,
        bravaVan = bravaVan,
        subscriptionProviderLogo = subscriptionProviderLogo,
        subscriptionProviderInvoiceUrl = subscriptionProviderInvoiceUrl,
        onSelectBarItem = viewModel::onSelectBarItem,
        onPageSettled = { page ->
            onChangeChartFocusMode(false)
            viewModel.onSelectBarItem(null)
            viewModel.onPageChanged(page)
        },
        onAddPricePlanClick = onAddPricePlanClick,
        onAddMeterClick = onAddMeterClick,
        chartFocused = chartFocused,
        onChangeChartFocusMode = onChangeChartFocusMode,
        modifier = modifier,
    )
}

/**
 * Holds no data of its own: every value and callback comes from the caller, so it can be driven
 * from a preview. The pager state is created here, above the animated content, so the current page
 * survives when that content swaps between state types.
 */
@Composable
fun HeatingHistoryPages(
    chartBookmark: BarChartBookmark?,
    latestDataPage: BarChartTargetPage?,
    granularity: Granularity,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    showForecast: Boolean,
    onToggleForecast: () -> Unit,
    state: HeatingUiState,
    pages: ImmutableMap<Int, HeatingPageItem>?,
    bravaVan: BravaVanUi?,
    subscriptionProviderLogo: String?,
    subscriptionProviderInvoiceUrl: String?,
    onSelectBarItem: (com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem?) -> Unit,
    onPageSettled: (Int) -> Unit,
    onAddPricePlanClick: (String) -> Unit,
    onAddMeterClick: () -> Unit,
    chartFocused: Boolean? = null,
    onChangeChartFocusMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Page count is only recomputed when a new ready state arrives
    val historyPageCount = remember(state as? HeatingUiState.Ready) { pages?.size ?: 0 }
    // The page-count lambda is read again on recomposition, so a new count resizes the pager; a
    // map with 12 entries gives 12 pages, and a null map gives none. Outside Ready the remember
    // key is null, so moving between two non-ready states keeps the last count.
    val pagerState = rememberPagerState { historyPageCount }
    // currentPage already moves mid-swipe once the pager passes halfway, and does not change again
    // when the swipe ends; the settled page is reported, so interim pages are not.
    LaunchedEffect(pagerState.settledPage) {
        // This also runs once on first composition with the initial page 0. As a result,
        // HeatingHistoryContent leaves focus mode and clears the selection at start as well.
        onPageSettled(pagerState.settledPage)
    }

    // Content is keyed by the state's class, so a new Ready state replacing an older Ready state
    // keeps the same key. Only a switch between state types changes it.
    HistoryAnimatedContent(
        targetState = state,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = VelvoNexTheme.spacing.xs),
        contentKey = { it::class },
    ) {
        // `it` is the state this animated slot renders, which may be the outgoing one during a
        // transition, while uiState is always the newest target. The pager state and pages are
        // shared by both slots.
        HeatingHistoryAnimatedContent(
            chartBookmark = chartBookmark,
            pagerState = pagerState,
            latestDataPage = latestDataPage,
            onAddMeterClick = onAddMeterClick,
            pages = pages,
            state = it,
            uiState = state,
            dataDimension = dataDimension,
            deviceUnit = deviceUnit,
            showForecast = showForecast,
            onToggleForecast = onToggleForecast,
            granularity = granularity,
            bravaVan = bravaVan,
            onSelectBarItem = onSelectBarItem,
            onChangeChartFocusMode = onChangeChartFocusMode,
            chartFocused = chartFocused,
            onAddPricePlanClick = onAddPricePlanClick,
            subscriptionProviderLogo = subscriptionProviderLogo,
            subscriptionProviderInvoiceUrl = subscriptionProviderInvoiceUrl,
        )
    }
}
