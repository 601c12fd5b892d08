/*
 * Drives the water history screen. WaterHistoryContent collects the view model's flows as
 * lifecycle-aware state and passes their current values to WaterHistoryChart. WaterHistoryChart
 * owns the pager and reports each new current page back through onPageSettled. The page callback
 * built in WaterHistoryContent leaves focus mode and clears the selected bar before it hands the
 * page to the view model, and a LaunchedEffect keeps the caller's date text in step with the
 * focused page. The top-level preview values build a ready state with one day of hourly bars, and
 * EstimatedValuesSnackBar is a standalone pill-shaped info row.
 */
package com.norriria.watts.velvonex.feature.history.water

import com.norriria.watts.velvonex.feature.history.dateLabel
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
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
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import com.norriria.watts.velvonex.feature.history.model.MainValueStatus
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterPageItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState
import ui.lambdas.WaterHistoryAnimatedContent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.random.Random
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds 24 bars, one for each hour 0 to 23 of the current day, starting from the current time
 * with its minute and second set to zero.
 */
val previewBarItems: ImmutableList<WaterBarItem> = LocalDateTime.now().withMinute(0).withSecond(0)
    .let { time -> (0..23).map { time.withHour(it) } }
    .map {
        // A new random value in [0, 100) is drawn for each bar when this top-level val is
        // initialised, so the preview bars differ between processes. The budget is 80% of the
        // value, so 50.0 gives a budget of 40.0.
        val value = Random.nextDouble(0.0, 100.0)
        WaterBarItem(
            it,
            value,
            ConsumptionStatus.Good,
            DataStatus.History,
            Budget.WaterBudget(0.8 * value),
            null,
            MeasuredQuality.NONE,
            false,
            false,
            false,
            false,
            false
        )
    }
    .toImmutableList()

/**
 * The preview page starts at today's midnight, has a total of 3000.0 against a budget of 2500.0,
 * and holds the 24 preview bars.
 */
val previewPageItem: WaterPageItem = WaterPageItem(
    LocalDateTime.now().truncatedTo(ChronoUnit.DAYS),
    3000.0,
    DataStatus.History,
    Budget.WaterBudget(2500.0),
    previewBarItems,
    false
)

/**
 * A ready state with fixed header figures and two plans: a variable plan covering the current
 * month and a flat-rate plan covering the previous month, each from its first day to its last.
 */
val previewUiState: WaterUiState.Ready = WaterUiState.Ready(
    HeaderData(
        HeaderMainValue(100.0, null),
        HeaderMainValue(682.41, null),
        HeaderMainValueToForecastDetails(12, MainValueStatus.BELOW_FORECAST),
        HeaderAveragePrice(1.98, PriceStatus.Bad),
        HeaderPriceInterval(1.31, 2.85),
        HeaderWeatherData(
            LocalDateTime.now().toLocalDate(),
            10.0,
            20.0,
            5.0,
            10.0
        )
    ),
    ActivePricePlans(
        listOf(
            ActivePricePlans.PricePlanUi(
                "My Variable Plan",
                LocalDate.now().withDayOfMonth(1),
                LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()),
                DevicePricePlanType.VARIABLE,
                0.15,
                false,
                false
            ),
            ActivePricePlans.PricePlanUi(
                "",
                LocalDate.now().minusMonths(1).withDayOfMonth(1),
                LocalDate.now().minusMonths(1).with(TemporalAdjusters.lastDayOfMonth()),
                DevicePricePlanType.FLAT_RATE,
                1.65,
                true,
                false
            )
        ),
        ""
    )
)

@Composable
fun EstimatedValuesSnackBar(label: String) {
    // Modifier order matters here. The row is clipped to a circle shape before the background is
    // drawn, so the colour fills a pill with rounded ends. Padding comes after fillMaxWidth, so
    // the content is inset inside the coloured area rather than the area shrinking.
    Row(
        Modifier
            .clip(CircleShape)
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .fillMaxWidth()
            .padding(
                start = VelvoNexTheme.spacing.s,
                top = VelvoNexTheme.spacing.xs,
                end = VelvoNexTheme.spacing.xs,
                bottom = VelvoNexTheme.spacing.xxs,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the label next to it carries the meaning.
        Icon(
            painterResource(R.drawable.info_24px),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        Spacer(Modifier.width(VelvoNexTheme.spacing.xs))
        Text(
            label,
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

@Composable
fun WaterHistoryContent(
    viewModel: WaterHistoryViewModel,
    onSetDateText: (String) -> Unit,
    onAddPricePlanClick: (deviceId: String) -> Unit,
    onAddMeterClick: () -> Unit,
    showBookmark: Boolean? = null,
    onChangeChartFocusMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current
) {
    // Most of these flows are collected without an initial value. deviceUnit and latestDataPage
    // need initialValue = null, which means they are plain flows with no current value, so both
    // read as null until their first emission.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val granularity = viewModel.granularity.collectAsStateWithLifecycle()
    val dataDimension = viewModel.dataDimension.collectAsStateWithLifecycle()
    val deviceUnit = viewModel.deviceUnit.collectAsStateWithLifecycle(initialValue = null)
    val showForecast = viewModel.showForecast.collectAsStateWithLifecycle()
    val chartBookmark = viewModel.chartBookmark.collectAsStateWithLifecycle()
    val targetPage = viewModel.latestDataPage.collectAsStateWithLifecycle(initialValue = null)
    val pages = viewModel.pages.collectAsStateWithLifecycle()
    val focusedPageItem = viewModel.focusedPageItem.collectAsStateWithLifecycle()
    val subscriptionProviderLogo = viewModel.subscriptionProviderLogo.collectAsStateWithLifecycle()
    val subscriptionProviderInvoiceUrl = viewModel.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
    val locale = viewModel.locale.collectAsStateWithLifecycle()

    // Updates the date label whenever the focused page, granularity or locale changes
    LaunchedEffect(focusedPageItem.value, granularity.value, locale.value) {
        // A null focused page skips the update, so the caller keeps whatever date text it last
        // received.
        focusedPageItem.value?.let { pageItem ->
            onSetDateText(pageItem.time.dateLabel(granularity.value, locale.value))
        }
    }

    // The arguments are positional, so their order must match WaterHistoryChart's parameter list
    // exactly.
    WaterHistoryChart(
        chartBookmark.value,
        targetPage.value,
        granularity.value,
        dataDimension.value,
        deviceUnit.value,
        showForecast.value,
        viewModel::onToggleForecast,
        uiState.value,
        pages.value,
        subscriptionProviderLogo.value,
        subscriptionProviderInvoiceUrl.value,
        viewModel::onSelectBarItem,
        { page ->
            // Leaving focus mode also drops the selected bar, which belongs to the page left
            onChangeChartFocusMode(false)
            // The bar selection is cleared before the page change reaches the view model, so no
            // bar from the old page stays selected against the new page's data.
            viewModel.onSelectBarItem(null)
            viewModel.onPageChanged(page)
        },
        onAddPricePlanClick,
        onAddMeterClick,
        showBookmark,
        onChangeChartFocusMode,
        modifier,
    )
}

@Composable
fun WaterHistoryChart(
    bookmark: BarChartBookmark?,
    targetPage: BarChartTargetPage?,
    granularity: Granularity,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    showForecast: Boolean,
    onToggleForecast: () -> Unit,
    uiState: WaterUiState,
    pages: ImmutableMap<Int, WaterPageItem>?,
    waterUtilityLogo: String?,
    waterUtilityInvoiceUrl: String?,
    onSelectBarItem: (WaterBarItem?) -> Unit,
    onPageSettled: (Int) -> Unit,
    onAddPricePlanClick: (deviceId: String) -> Unit,
    onAddMeterClick: () -> Unit,
    showBookmark: Boolean? = null,
    changeChartFocusMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The key is the state cast to Ready, which is null for every other state. The page count is
    // read from pages only when this key changes, and a null map gives 0 pages.
    val pageCount = remember(uiState as? WaterUiState.Ready) { pages?.size ?: 0 }
    // The pager always starts at page 0. Its count lambda reads the remembered value, so the pager
    // picks up a new count after a recomposition.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { pageCount },
    )
    val currentPage = pagerState.currentPage

    // The effect restarts whenever currentPage changes and also runs on first composition. Page 0
    // is therefore reported once at the start, before any user swipe.
    LaunchedEffect(currentPage) {
        onPageSettled(pagerState.currentPage)
    }

    // contentKey is the state's class, so the transition animates only when the state changes
    // kind. A new Ready instance with different data swaps in without animating.
    HistoryAnimatedContent(
        targetState = uiState,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = VelvoNexTheme.spacing.xs),
        contentKey = { it::class },
    ) {
        // The pager state is created outside the animated content, so the pager position survives
        // transitions between state kinds. The content receives both the animated target state and
        // the latest uiState.
        WaterHistoryAnimatedContent(
            targetState = it,
            bookmark = bookmark,
            pagerState = pagerState,
            targetPage = targetPage,
            onAddMeterClick = onAddMeterClick,
            pages = pages,
            uiState = uiState,
            dataDimension = dataDimension,
            showForecast = showForecast,
            onToggleForecast = onToggleForecast,
            granularity = granularity,
            deviceUnit = deviceUnit,
            onSelectBarItem = onSelectBarItem,
            changeChartFocusMode = changeChartFocusMode,
            showBookmark = showBookmark,
            onAddPricePlanClick = onAddPricePlanClick,
            waterUtilityLogo = waterUtilityLogo,
            waterUtilityInvoiceUrl = waterUtilityInvoiceUrl,
        )
    }
}
