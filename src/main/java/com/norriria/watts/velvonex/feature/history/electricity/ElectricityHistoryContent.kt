/*
 * Builds the electricity history screen from its view model: it collects the view model's flows as
 * lifecycle-aware state, keeps the caller's date label in step with the focused page, and passes
 * the state and callbacks to an inner composable. The inner composable owns one consumption pager
 * and one production pager with the same page count. It records whichever pager settled last as
 * the focused page, and on each focus change it clears chart focus mode and reports the page index
 * to the view model. It then renders through HistoryAnimatedContent, keyed by the class of the
 * consumption state. The private top-level values are fixed and random sample data, all evaluated
 * once when the file's top-level values are first initialised.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.dateLabel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlin.random.Random

/**
 * The 24 times run from hour 0 to hour 23 of the day this value is first computed, with minutes
 * and seconds zeroed. Because it is top-level, that day stays fixed for as long as the process
 * lives.
 */
private val hours = LocalDateTime.now().withMinute(0).withSecond(0).let { now ->
    (0..23).map { hour -> now.withHour(hour) }
}

/**
 * Each hourly bar gets a random total in [0, 100). The base part is 40% of it and the variable
 * part is 60%. The budget is 80% of the total, split the same way. Example: a total of 50 gives
 * base 20, variable 30 and a budget of 40, 16 and 24.
 */
private val consumptionBars = hours.map { hour ->
    val consumption = Random.nextDouble(0.0, 100.0)
    // All three status fields of every bar share this single value, so the sample bars never mix
    // statuses.
    val status = ConsumptionStatus.Bad

    // All min and max flags are false and pricing is null, so no sample bar is marked as an
    // extreme or carries a price.
    ElectricityBarItem(
        time = hour,
        totalConsumption = consumption,
        baseConsumption = consumption * 0.4,
        variableConsumption = consumption * 0.6,
        baseConsumptionPercentage = 40,
        variableConsumptionPercentage = 60,
        budget = Budget.ElectricityBudget(
            consumption * 0.8,
            consumption * 0.8 * 0.4,
            consumption * 0.8 * 0.6
        ),
        dataStatus = DataStatus.History,
        consumptionStatus = status,
        variableConsumptionStatus = status,
        baseConsumptionStatus = status,
        pricing = null,
        measuredQuality = MeasuredQuality.NONE,
        isAllEstimatedTogether = false,
        isMin = false,
        isMax = false,
        isMinInCurrency = false,
        isMaxInCurrency = false
    )
}.toImmutableList()

/**
 * The page is dated today at midnight. Its totals are fixed (3000 = 1200 + 1800, budget 2500 =
 * 1100 + 1400) and are not derived from the random bars it holds.
 */
private val consumptionPageItem = ElectricityPageItem(
    time = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS),
    totalConsumption = 3000.0,
    baseConsumption = 1200.0,
    variableConsumption = 1800.0,
    baseConsumptionPercentage = 40,
    variableConsumptionPercentage = 60,
    budget = Budget.ElectricityBudget(2500.0, 1100.0, 1400.0),
    dataStatus = DataStatus.History,
    consumptionBarItems = consumptionBars,
    isAllEstimatedTogether = false
)

/**
 * There are two sample plans: a variable plan at 0.15 covering the current calendar month, and an
 * unnamed flat-rate plan at 1.65 covering the previous month. Only the flat-rate plan has
 * isPlanDefault set.
 */
private val activePricePlans = ActivePricePlans(
    plans = listOf(
        ActivePricePlans.PricePlanUi(
            name = "My Variable Plan",
            from = LocalDate.now().withDayOfMonth(1),
            to = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth()),
            type = DevicePricePlanType.VARIABLE,
            price = 0.15,
            isPlanDefault = false,
            isUtilityDefault = false
        ),
        ActivePricePlans.PricePlanUi(
            name = "",
            from = LocalDate.now().minusMonths(1).withDayOfMonth(1),
            to = LocalDate.now().minusMonths(1).with(TemporalAdjusters.lastDayOfMonth()),
            type = DevicePricePlanType.FLAT_RATE,
            price = 1.65,
            isPlanDefault = true,
            isUtilityDefault = false
        )
    ),
    deviceId = ""
)

/**
 * Production bars reuse the same 24 hours, each with a random value in [0, 100) and no pricing.
 */
private val productionBars = hours.map { hour ->
    ProductionBarItem(
        time = hour,
        production = Random.nextDouble(0.0, 100.0),
        pricing = null
    )
}.toImmutableList()

/**
 * The fixed production total of 15.3 matches the main value in the production header below, not
 * the sum of the random bars.
 */
private val productionPageItem = ProductionPageItem(
    time = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS),
    production = 15.3,
    productionBarItems = productionBars
)

/**
 * The average price of 1.98 lies inside the 1.31 to 2.85 interval shown next to it.
 */
private val productionUiStateReady = ProductionUiState.Ready(
    headerData = ElectricityProductionHeaderData(
        mainValue = HeaderMainValue(
            value = 15.3,
            breakdownType = null
        ),
        averagePrice = HeaderAveragePrice(
            value = 1.98,
            status = PriceStatus.Average
        ),
        priceInterval = HeaderPriceInterval(
            from = 1.31,
            to = 2.85
        )
    )
)

/**
 * The consumption header pairs a main value of 100.0 with a forecast of 234.65, has no weather
 * data and no forecast details, and carries the sample price plans defined above.
 */
private val electricityUiStateReady = ElectricityUiState.Ready(
    headerData = ElectricityHeaderData(
        mainValue = HeaderMainValue(
            value = 100.0,
            breakdownType = null
        ),
        forecastValue = HeaderMainValue(
            value = 234.65,
            breakdownType = null
        ),
        mainValueToForecastDetails = null,
        averagePrice = HeaderAveragePrice(
            value = 1.98,
            status = PriceStatus.Bad
        ),
        priceInterval = HeaderPriceInterval(
            from = 1.31,
            to = 2.85
        ),
        weatherData = null,
        pricePercentageBreakDown = ElectricityHeaderData.PricePercentageBreakDown(
            electricity = 40,
            transport = 20,
            taxes = 30,
            pricePlanType = DevicePricePlanType.VARIABLE
        )
    ),
    pricePlans = activePricePlans
)

/**
 * Each flow is read with collectAsStateWithLifecycle, so collection pauses while the lifecycle is
 * below STARTED and resumes with the latest value. Here the focus-mode callback reaches the view
 * model only when the inner composable clears focus on a page change. Focus changes raised from
 * the chart content go only to the caller, through onClearChartFocusMode.
 */
@Composable
fun ElectricityHistoryContent(
    viewModel: ElectricityHistoryViewModel,
    onSetDateText: (String) -> Unit,
    onAddPricePlanClick: (deviceId: String?) -> Unit,
    onAddMeterClick: () -> Unit,
    forecastShown: Boolean? = null,
    onChangeChartFocusMode: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val productionUiState by viewModel.productionUiState.collectAsStateWithLifecycle()
    val granularity by viewModel.granularity.collectAsStateWithLifecycle()
    val dataDimension by viewModel.dataDimension.collectAsStateWithLifecycle()
    // Shows null until the flow delivers its first value while collected.
    val deviceUnit by viewModel.deviceUnit.collectAsStateWithLifecycle(null)
    val showForecast by viewModel.showForecast.collectAsStateWithLifecycle()
    // Shows an empty ConsumptionBreakdown until the first collected value arrives, so the
    // breakdown never starts out null.
    val consumptionBreakdown by viewModel.consumptionBreakdown.collectAsStateWithLifecycle(ConsumptionBreakdown())
    val chartBookmark by viewModel.chartBookmark.collectAsStateWithLifecycle()
    // Shows null until the first collected value, which means no target page is requested at
    // first.
    val latestDataPage by viewModel.latestDataPage.collectAsStateWithLifecycle(null)
    val consumptionPages by viewModel.consumptionPages.collectAsStateWithLifecycle()
    val productionPages by viewModel.productionPages.collectAsStateWithLifecycle()
    val currentPageItem by viewModel.focusedPageItem.collectAsStateWithLifecycle()
    val subscriptionProviderLogo by viewModel.subscriptionProviderLogo.collectAsStateWithLifecycle()
    val subscriptionProviderInvoiceUrl by viewModel.subscriptionProviderInvoiceUrl.collectAsStateWithLifecycle()
    val locale by viewModel.locale.collectAsStateWithLifecycle()

    // Updates the date label whenever the focused page, granularity or locale changes
    LaunchedEffect(currentPageItem, granularity, locale) {
        // A null focused page leaves the date label as it is. A new page item, granularity or
        // locale relaunches this effect.
        val pageItem = currentPageItem ?: return@LaunchedEffect
        // The label format is chosen by dateLabel from the current granularity and locale.
        onSetDateText(pageItem.time.dateLabel(granularity, locale))
    }

    val consumptionBreakdownType by viewModel.consumptionBreakdownType.collectAsStateWithLifecycle()

    // The wrapped lambda sends each focus-mode value first to the caller and then to the view
    // model. The caller's callback alone is passed on as onClearChartFocusMode. forecastShown is
    // forwarded as hasOverlay.
    ElectricityHistoryAnimatedContent(
        modifier = modifier,
        uiState = uiState,
        productionUiState = productionUiState,
        granularity = granularity,
        dataDimension = dataDimension,
        deviceUnit = deviceUnit,
        showForecast = showForecast,
        onToggleForecast = viewModel::onToggleForecast,
        consumptionBreakdown = consumptionBreakdown,
        chartBookmark = chartBookmark,
        latestDataPage = latestDataPage,
        consumptionPages = consumptionPages,
        productionPages = productionPages,
        subscriptionProviderLogo = subscriptionProviderLogo,
        subscriptionProviderInvoiceUrl = subscriptionProviderInvoiceUrl,
        onSelectBarItem = viewModel::onSelectBarItem,
        onSelectedProductionBarItem = viewModel::onSelectedProductionBarItem,
        onChangeChartFocusMode = { hasOverlay -> onChangeChartFocusMode(hasOverlay); viewModel.onChangeChartFocusMode(hasOverlay) },
        onAddPricePlanClick = onAddPricePlanClick,
        onAddMeterClick = onAddMeterClick,
        consumptionBreakdownType = consumptionBreakdownType,
        onChangeConsumptionBreakdown = viewModel::onChangeConsumptionBreakdown,
        hasOverlay = forecastShown,
        onClearChartFocusMode = onChangeChartFocusMode,
        onPageChanged = viewModel::onPageChanged,
    )
}

/**
 * Owns the pager state for both data dimensions, so it survives the content switching that
 * HistoryAnimatedContent performs underneath it.
 */
@Composable
private fun ElectricityHistoryAnimatedContent(
    chartBookmark: BarChartBookmark?,
    latestDataPage: BarChartTargetPage?,
    granularity: Granularity,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?,
    showForecast: Boolean,
    onToggleForecast: () -> Unit,
    uiState: ElectricityUiState,
    productionUiState: ProductionUiState,
    consumptionBreakdown: ConsumptionBreakdown,
    consumptionPages: ImmutableMap<Int, ElectricityPageItem>?,
    productionPages: ImmutableMap<Int, ProductionPageItem>?,
    subscriptionProviderLogo: String?,
    subscriptionProviderInvoiceUrl: String?,
    onSelectBarItem: (ElectricityBarItem?) -> Unit,
    onSelectedProductionBarItem: (ProductionBarItem) -> Unit,
    onChangeChartFocusMode: (Boolean) -> Unit,
    onAddPricePlanClick: (deviceId: String?) -> Unit,
    onAddMeterClick: () -> Unit,
    consumptionBreakdownType: ConsumptionBreakdownType.ElectricityConsumptionBreakdownType?,
    onChangeConsumptionBreakdown: (ConsumptionBreakdownType.ElectricityConsumptionBreakdownType) -> Unit,
    hasOverlay: Boolean? = null,
    onClearChartFocusMode: (Boolean) -> Unit,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is the larger of the two map sizes, and a null map counts as 0. Example: 12
    // consumption pages and null production pages give 12. It is recomputed only when one of the
    // sizes changes.
    val totalPages = remember(consumptionPages?.size, productionPages?.size) {
        maxOf(consumptionPages?.size ?: 0, productionPages?.size ?: 0)
    }
    // Both pagers start at page 0 and read the same count, so a given index points to the same
    // slot in either page map.
    val consumptionPagerState = rememberPagerState(initialPage = 0, pageCount = { totalPages })
    val productionPagerState = rememberPagerState(initialPage = 0, pageCount = { totalPages })

    // derivedStateOf makes readers of this pair change only when either pager's current page
    // actually changes, not on every scroll frame.
    val dataStatePagers by remember {
        derivedStateOf {
            consumptionPagerState.currentPage to productionPagerState.currentPage
        }
    }

    LaunchedEffect(dataStatePagers) {
        val (currentPageConsumptionPager, currentPageProductionPager) = dataStatePagers
    }

    // The index is remembered across recompositions and starts at 0. Both settle effects below
    // write to it, so it holds whichever pager settled most recently.
    val focusedPageIndex = remember { mutableIntStateOf(0) }

    // Used to keep track of the current page when chart is changing pages
    LaunchedEffect(consumptionPagerState.settledPage) {
        // A page is recorded only once the pager has settled on it, i.e. not mid-scroll. Pages
        // passed through during a swipe or an animated scroll do not change the focus.
        focusedPageIndex.intValue = consumptionPagerState.settledPage
    }

    // A settled production page overwrites the index in the same way as a consumption page. If
    // both pagers settle on the index already stored, the state does not change and the
    // page-change effect does not run again.
    LaunchedEffect(productionPagerState.settledPage) {
        focusedPageIndex.intValue = productionPagerState.settledPage
    }

    // Every change of the focused page, and the first composition at 0, clears focus mode with
    // false. That value goes to the caller and also notifies the view model, which is also told
    // the page, so the header, breakdown and date label follow the page shown.
    LaunchedEffect(focusedPageIndex.intValue) {
        onChangeChartFocusMode(false)
        onPageChanged(focusedPageIndex.intValue)
    }

    // contentKey uses the state's class, so two consumption states of the same class share one
    // content key. The pagers, the page maps and every callback are passed to the content for each
    // target state.
    HistoryAnimatedContent(
        targetState = uiState,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = VelvoNexTheme.spacing.xs),
        contentKey = { it::class }
    ) { targetState ->
        ElectricityHistoryAnimatedContent(
            targetState = targetState,
            uiState = uiState,
            chartBookmark = chartBookmark,
            latestDataPage = latestDataPage,
            consumptionPagerState = consumptionPagerState,
            productionPagerState = productionPagerState,
            dataDimension = dataDimension,
            onToggleForecast = onToggleForecast,
            showForecast = showForecast,
            granularity = granularity,
            deviceUnit = deviceUnit,
            productionUiState = productionUiState,
            productionPages = productionPages,
            consumptionBreakdownType = consumptionBreakdownType,
            onChangeConsumptionBreakdown = onChangeConsumptionBreakdown,
            hasOverlay = hasOverlay,
            onChangeChartFocusMode = onClearChartFocusMode,
            consumptionBreakdown = consumptionBreakdown,
            subscriptionProviderLogo = subscriptionProviderLogo,
            consumptionPages = consumptionPages,
            subscriptionProviderInvoiceUrl = subscriptionProviderInvoiceUrl,
            onSelectBarItem = onSelectBarItem,
            onSelectedProductionBarItem = onSelectedProductionBarItem,
            onAddPricePlanClick = onAddPricePlanClick,
            onAddMeterClick = onAddMeterClick
        )
    }
}
