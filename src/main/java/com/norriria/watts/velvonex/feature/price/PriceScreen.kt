/*
 * Shows electricity prices or CO2 values as a horizontally paged bar chart, with one page per day
 * of hourly bars or per month of daily bars, plus details, breakdowns and a reduced-tax switch.
 * PricesScreen collects the view model's flows into Compose state and hands them to
 * PriceScreenContent, which turns each UI callback into a view-model action before calling the
 * stateless PriceScreen. PriceScreen derives the page count and starting page from the UI state,
 * and its effects keep the label above the chart and the view model's focused day or month in step
 * with the visible page. PagerContent draws one page, and its bar taps and focus changes flow back
 * up through the same callbacks. Private helpers and top-level formatters turn chart items and
 * months into labels.
 */
package com.norriria.watts.velvonex.feature.price

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.VelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.appbar.rememberVelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.appbar.VelvoNexLocationTopBar
import com.norriria.watts.velvonex.appbar.granularityDropDownItem
import com.norriria.watts.velvonex.appbar.granularityDropDownItems
import com.norriria.watts.velvonex.feature.price.components.chart.ChartType
import com.norriria.watts.velvonex.feature.price.components.chart.PricesScreenBarChart
import com.norriria.watts.velvonex.feature.price.model.ChartDataItems
import com.norriria.watts.core.ui.components.VelvoNexPageIndicators
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.history.ExternalLinkOpener
import com.norriria.watts.velvonex.feature.price.components.Co2BreakdownColumn
import com.norriria.watts.velvonex.feature.price.components.CurrencyCo2Selector
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import com.norriria.watts.velvonex.feature.price.components.PriceDetails
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceHourValueStatus
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Collects every view-model flow with lifecycle awareness, so collection pauses while the screen
 * is below STARTED, and the values are read fresh on each recomposition.
 */
@Composable
fun PricesScreen(
    viewModel: PriceViewModel,
    appBarViewModel: LocationTopAppBarViewModel,
    onNavigateTo15MinPrices: (Instant) -> Unit,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    onClickAddPricePlan: (DeviceId) -> Unit,
    modifier: Modifier = Modifier
) {
    val usageState by viewModel.uiState.collectAsStateWithLifecycle()
    val zoneId by viewModel.timeZone.collectAsStateWithLifecycle()
    val gran by viewModel.granularity.collectAsStateWithLifecycle()
    val dimension by viewModel.dataDimension.collectAsStateWithLifecycle()
    val backToNowVisible by viewModel.isBackToNowButtonShown.collectAsStateWithLifecycle()
    val dropDownTopAppBarState = rememberVelvoNexDropDownTopAppBarState()
    val now by viewModel.currentTime.collectAsStateWithLifecycle()
    // This flow takes an explicit initial value, so the disclaimer stays hidden until the flow
    // first emits.
    val showDisclaimer by viewModel
        .showDisclaimerWhenPricePlanNotConfigured
        .collectAsStateWithLifecycle(false)
    val reducedTax by viewModel.isReducedTaxEnabled.collectAsStateWithLifecycle()
    // Tracks whether the chart is in focus mode. PagerContent sets it through
    // onChangeChartFocusMode, and it is passed back down as isCurrentItemSelected. Plain remember
    // keeps it across recompositions but not across a configuration change.
    var isSelected by remember { mutableStateOf(false) }
    // Null until the flow emits. The top bar then falls back to the current instant when its
    // quarter-hour item is tapped.
    val target15min by viewModel.target15minPriceDate.collectAsStateWithLifecycle(null)

    // The top bar and the content both read the same collected dimension and granularity, so the
    // menu and the chart switch together.
    VelvoNexScaffold(topBar = {
        VelvoNexDropDownTopAppBar(
            viewModelPrice = viewModel,
            state = dropDownTopAppBarState,
            viewModel = appBarViewModel,
            onNavigateToDevice = onNavigateToDevice,
            onCreateLocation = onCreateLocation,
            onOpenNotificationCenter = onOpenNotificationCenter,
            dimension = dimension,
            onNavigateTo15MinPrices = onNavigateTo15MinPrices,
            target15minPriceDate = target15min,
            granularity = gran
        )
    }, content = { paddingValues ->
        PriceScreenContent(
            viewModel = viewModel,
            modifier = modifier,
            currentDateTime = now,
            usageState = usageState,
            timeZone = zoneId,
            granularity = gran,
            dataDimension = dimension,
            backToNowVisible = backToNowVisible,
            reducedTaxEnabled = reducedTax,
            showPricePlanNotConfiguredDisclaimer = showDisclaimer,
            isSelected = isSelected,
            onSelectionChanged = { isSelected = it },
            paddingValues = paddingValues,
            onClickAddPricePlan = onClickAddPricePlan
        )
    })
}

/**
 * Shown only for the PRICE dimension. It fades out rather than vanishing when the user switches to
 * CO2.
 */
@Composable
fun ReducedTaxSwitch(
    dataDimension: DataDimension,
    reducedTaxEnabled: Boolean,
    onEnableReducedTax: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = dataDimension == DataDimension.PRICE,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ReducedTaxContent(
            reducedTaxEnabled = reducedTaxEnabled,
            onReducedTax = onEnableReducedTax
        )
    }
}

/**
 * reverseLayout places page 0 at the end edge and higher indices toward the start. In a
 * left-to-right layout, the user swipes right to reach higher page indices.
 */
@Composable
fun ChartPager(
    uiState: PriceScreenUiState,
    granularity: Granularity,
    pagerState: PagerState,
    onZoomIn: (targetDate: ZonedDateTime) -> Unit,
    onZoomOut: (zonedDate: ZonedDateTime) -> Unit,
    onDateSelected: (ZonedDateTime) -> Unit,
    onResetChartSelection: (ChartDataItem?) -> Unit,
    onSelectedValueChanged: (Int) -> Unit,
    isSelected: Boolean?,
    onSelectionChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        reverseLayout = true,
    ) { page ->
        PagerContent(uiState, granularity, page, onZoomIn, onZoomOut, onDateSelected, onResetChartSelection, onSelectedValueChanged, isSelected, onSelectionChanged)
    }
}

/**
 * A disabled slim button used as a read-only date chip. Its disabled colours are overridden so it
 * looks like a card with primary text instead of greyed out, and its empty onClick never fires
 * because the button is disabled.
 */
@Composable
fun DetailsDateTimeRow(value: String, modifier: Modifier = Modifier) {
    VelvoNexSlimButton(
        text = value,
        onClick = { },
        modifier = modifier.testTag("price_priceDetails_title_price_date"),
        enabled = false,
        colors = VelvoNexButtonDefaults.invertedColors().copy(
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContentColor = VelvoNexTheme.colors.textPrimary,
        )
    )
}

/**
 * Stateless: everything it shows comes from its parameters, and every user action leaves through a
 * callback. The pager state, the chart label and the coroutine scope are the only state it owns.
 */
@Composable
fun PriceScreen(
    uiState: PriceScreenUiState,
    timeZone: ZoneId,
    granularity: Granularity,
    dataDimension: DataDimension,
    onZoomIn: (targetDate: ZonedDateTime) -> Unit,
    onZoomOut: (zonedDate: ZonedDateTime) -> Unit,
    onDateSelected: (ZonedDateTime) -> Unit,
    onGranularityChange: (Granularity) -> Unit,
    onPriceToggle: (Boolean) -> Unit,
    onCurrencySelected: (selectedCurrency: DataDimension) -> Unit,
    onReload: () -> Unit,
    onClearThrowable: () -> Unit,
    onEnableReducedTax: (Boolean) -> Unit,
    backToNowVisible: Boolean,
    onResetChartSelection: (ChartDataItem?) -> Unit,
    onSelectedValueChanged: (Int) -> Unit,
    reducedTaxEnabled: Boolean,
    showPricePlanNotConfiguredDisclaimer: Boolean,
    onReducedTaxContentDismiss: () -> Unit,
    isSelected: Boolean? = null,
    onSelectionChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Recomputed whenever uiState changes by equality. Only Ready states carry a target index, so
    // Loading and Error yield null.
    val initialIndex = remember(uiState) { (uiState as? PriceScreenUiState.Ready)?.targetValuesIndex }
    // The page count is the length of the current state's day or month list. For example, a
    // PriceDay holding three days gives three pages, while Loading, Error or a PriceDay with a
    // null list gives zero pages and an empty pager.
    val pagerSize = remember(uiState) {
        when (uiState) {
            is Co2Day -> uiState.hourlyCo2.size
            is PriceScreenUiState.Error -> 0
            PriceScreenUiState.Loading -> 0
            is PriceDay -> uiState.dayWithHourlyPrices?.size ?: 0
            is PriceMonth -> uiState.months.size
            is Co2Month -> uiState.months.size
        }
    }
    // initialPage only applies when the pager state is first created, which is why the effects
    // below scroll explicitly. The pageCount lambda reads pagerSize, so the count follows later
    // states.
    val pagerState = rememberPagerState(initialPage = initialIndex ?: 0, pageCount = { pagerSize })

    // Keyed on the Boolean, not the index, so this runs again only when initialIndex flips between
    // null and non-null. For example, it runs when Loading turns into the first Ready state; a
    // later change from index 2 to index 4 while staying Ready does not scroll here.
    LaunchedEffect(key1 = initialIndex != null) {
        initialIndex?.let { pagerState.scrollToPage(it) }
    }

    // Written only by the effect below and read by the label above the chart. It starts empty, so
    // the label is blank until the first page is reported.
    var chartDateText by remember { mutableStateOf("") }

    // Pulled out so that the effect restarts when the list of days changes, not only when the
    // state's class changes.
    val dayWithHourlyPrices = (uiState as? PriceDay)?.dayWithHourlyPrices

    // Refresh the label above the chart, and select the shown page's day or month, whenever the
    // visible page or its data changes
    LaunchedEffect(pagerState.currentPage, uiState.javaClass, dayWithHourlyPrices, reducedTaxEnabled) {
        // The effect reads the page again at run time. It restarts on each page change, on a
        // change of state class, on new day data or on a toggle of reduced tax.
        val page = pagerState.currentPage
        // Tells the view model which day or month is now visible. In PriceScreenContent this
        // becomes selectOrFocusDay for day states and focusMonth or focusCo2Month for month
        // states.
        onSelectedValueChanged(page)
        // Day pages read "Today", "Yesterday" or a medium localized date, and month pages read the
        // month name, adding the year only when it is not the current one. A page index past the
        // end of the list yields an empty label.
        chartDateText = when (uiState) {
            is PriceDay -> chartDateLabel(uiState.dayWithHourlyPrices?.getOrNull(page)?.first, context, timeZone)
            is Co2Day -> chartDateLabel(uiState.hourlyCo2.getOrNull(page)?.first, context, timeZone)
            is PriceMonth -> chartDateLabel(uiState.months.getOrNull(page)?.month, timeZone)
            is Co2Month -> chartDateLabel(uiState.months.getOrNull(page)?.month, timeZone)
            else -> ""
        }
    }

    // Switching granularity or dimension jumps back to the target page. It uses the initialIndex
    // of the composition in which the change is first seen.
    LaunchedEffect(granularity, dataDimension) {
        initialIndex?.let { pagerState.scrollToPage(it) }
    }

    // Only a Ready state can carry a selection. Day titles switch to their "selected" wording
    // while a bar is chosen.
    val hasSelectedValue = (uiState as? PriceScreenUiState.Ready)?.selectedValue != null

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = VelvoNexTheme.spacing.s),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.End)
                .padding(horizontal = VelvoNexTheme.spacing.m),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f, fill = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Error state has no data of its own, so its title follows the current
                // dimension. Loading shows no title.
                val title = when (uiState) {
                    is Co2Day -> if (hasSelectedValue) stringResource(R.string.chart_details_title_co2_hour_selected) else stringResource(R.string.chart_details_title_co2_hour)
                    is PriceDay -> if (hasSelectedValue) stringResource(R.string.chart_details_title_hour_selected) else stringResource(R.string.chart_details_title_hour)
                    is PriceMonth -> stringResource(R.string.chart_details_title_day)
                    is Co2Month -> stringResource(R.string.chart_details_title_co2day)
                    is PriceScreenUiState.Error -> when (dataDimension) {
                        DataDimension.PRICE -> stringResource(R.string.chart_details_title_hour_selected)
                        DataDimension.CO2 -> stringResource(R.string.chart_details_title_co2_hour_selected)
                    }
                    PriceScreenUiState.Loading -> ""
                }

                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .animateContentSize()
                        .testTag("price_priceDetails_title"),
                    style = VelvoNexTheme.typography.subHeadline,
                    color = VelvoNexTheme.colors.textPrimary,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Composition locals can only be read during composition, so the handler and
                // locale are captured here for use inside the click lambda.
                val uriHandler = LocalUriHandler.current
                val locale = Locale.current
                VelvoNexIconButton(
                    onClick = { openWebPage(uriHandler, locale) },
                    iconRes = R.drawable.ic_external_link,
                    modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
                    colors = VelvoNexIconButtonDefaults.fadedColors(),
                    buttonSize = 24.dp,
                    iconSize = 16.dp
                )
            }
            // Switches between price and CO2. Through PriceScreenContent this reaches
            // viewModel.onChangeDimension.
            CurrencyCo2Selector(dataDimension, onCurrencySelected)
        }
        Spacer(Modifier.height(VelvoNexTheme.spacing.xxs))

        Row(
            modifier = Modifier
                .padding(horizontal = VelvoNexTheme.spacing.m)
                .animateContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A chosen bar takes precedence over the current item. An Hour must use a formatter
            // with HH:mm because it has a time of day; applying that pattern to a Day's LocalDate
            // would throw.
            val selectedValue = (uiState as? PriceScreenUiState.Ready)?.selectedValue?.value
            if (selectedValue != null) {
                // In an English locale, an Hour at 14:00 on a Sunday the 1st of January shows as
                // "Sun 1 Jan 14:00", and a Day shows its weekday, day, month and year.
                val selectedValueStr = when (selectedValue) {
                    is ChartDataItem.Day -> selectedValue.date.format(dayMonthYearTimeFormatter)
                    is ChartDataItem.Hour -> selectedValue.time.format(dayTimeFormatter)
                }
                DetailsDateTimeRow(value = selectedValueStr)
            } else {
                // With nothing selected, the chip shows the state's current item: the current hour
                // for day states or the current day for month states. Error and Loading show no
                // chip.
                val currentChartItem = when (uiState) {
                    is Co2Day -> uiState.currentHourCo2
                    is PriceDay -> uiState.currentPrice
                    is PriceMonth -> uiState.currentDayPrices
                    is Co2Month -> uiState.currentDayCo2
                    else -> null
                }
                if (currentChartItem != null) {
                    // The current item uses shorter patterns than a selected one. A Day shows only
                    // its short month and year, and an Hour shows its weekday, day and month
                    // without a time.
                    val currentChartItemStr = when (currentChartItem) {
                        is ChartDataItem.Day -> currentChartItem.date.format(monthYearShortFormatter)
                        is ChartDataItem.Hour -> currentChartItem.time.format(dayMonthFormatter)
                    }
                    DetailsDateTimeRow(value = currentChartItemStr)
                }
            }
            Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The button keeps its place in the row and is only faded, so the row's layout
                // does not jump when it appears or disappears.
                val animatedBackToNowBtnAlpha by animateFloatAsState(
                    targetValue = if (backToNowVisible) 1f else 0f,
                    animationSpec = spring(
                        stiffness = 400f
                    ),
                    label = "Back to now button alpha"
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The target index is read from the state at click time, not at composition. A
                // non-Ready state makes the click do nothing.
                VelvoNexSlimButton(
                    text = stringResource(R.string.button_title_chart_go_back),
                    onClick = {
                        (uiState as? PriceScreenUiState.Ready)?.targetValuesIndex?.let { targetIndex ->
                            coroutineScope.launch { pagerState.animateScrollToPage(targetIndex) }
                        }
                    },
                    modifier = Modifier
                        .alpha(animatedBackToNowBtnAlpha)
                        .testTag("price_button_backToNow"),
                    colors = VelvoNexButtonDefaults.invertedColors().copy(
                        containerColor = VelvoNexTheme.colors.surfaceSecondary,
                    ),

                    enabled = backToNowVisible
                )
            }
        }

        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.xl))

        // The second argument tells the details to render their loading look while the state is
        // Loading.
        PriceDetails(
            uiState, uiState is PriceScreenUiState.Loading, dataDimension,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VelvoNexTheme.spacing.m)
        )

        Spacer(modifier = Modifier.height(VelvoNexTheme.spacing.m))

        // The error panel and the main content share this Box. The panel matches the Box's size
        // and sits above the content through zIndex, while the content fades to zero alpha
        // underneath.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Built for every state. For non-Error states the throwable passed is null, and the
            // panel is then hidden anyway.
            val errorMessage = priceErrorMessage((uiState as? PriceScreenUiState.Error)?.throwable)
            // The two background calls with padding between them draw an outer primary-coloured
            // backdrop and an inset rounded card.
            ErrorWithReload(
                visible = uiState is PriceScreenUiState.Error,
                modifier = Modifier
                    .matchParentSize()
                    .background(VelvoNexTheme.colors.surfacePrimary)
                    .padding(16.dp)
                    .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusM)
                    .zIndex(1f),
                onClick = {
                    when (dataDimension) {
                        DataDimension.PRICE -> onReload()
                        DataDimension.CO2 -> onClearThrowable()
                    }
                },
                message = errorMessage
            )
            val mainContentAlpha by animateFloatAsState(
                targetValue = if (uiState is PriceScreenUiState.Error) 0f else 1f,
                animationSpec = tween(durationMillis = defaultAnimationDuration()),
                label = "Main content alpha animation"
            )
            Column(
                modifier = Modifier.alpha(mainContentAlpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // While loading, the chart column is inset by 16dp so the shimmer placeholder does
                // not touch the edges; it animates back to 0dp when data arrives.
                val chartPadding by animateDpAsState(
                    targetValue = if (uiState is PriceScreenUiState.Loading) 16.dp else 0.dp,
                    animationSpec = tween(durationMillis = defaultAnimationDuration()),
                    label = "Chart padding animation"
                )
                // The placeholder covers the whole column, including the date label, chart,
                // indicators and breakdowns, while the state is Loading.
                Column(
                    modifier = Modifier
                        .padding(chartPadding)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .placeholder(
                            visible = uiState is PriceScreenUiState.Loading,
                            highlight = PlaceholderHighlight.shimmer(),
                            placeholderFadeTransitionSpec = { tween() }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = VelvoNexTheme.spacing.m, top = 2.dp, bottom = 2.dp)
                            .testTag("price_graph_date"),
                        text = chartDateText,
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.bodySmall
                    )

                    // A fixed 250dp height keeps the pager's size stable while pages and states
                    // change.
                    ChartPager(
                        uiState,
                        granularity,
                        pagerState,
                        onZoomIn,
                        onZoomOut,
                        onDateSelected,
                        onResetChartSelection,
                        onSelectedValueChanged,
                        isSelected,
                        onSelectionChanged,
                        modifier = Modifier
                            .height(250.dp)
                            .fillMaxWidth()
                    )

                    // Only a Co2Day state provides an energy-source breakdown, so this is null for
                    // every other state.
                    val energySourceBreakdownData = (uiState as? Co2Day)?.energySourceBreakdownData

                    Spacer(modifier = Modifier.height(8.dp))

                    // Shows one dot per page. Tapping a dot animates the pager to that page, which
                    // in turn fires the page effect above.
                    VelvoNexPageIndicators(
                        pagerState.currentPage,
                        pagerSize,
                        Modifier.align(Alignment.CenterHorizontally),
                        onIndicatorClick = { page ->
                            coroutineScope.launch { pagerState.animateScrollToPage(page) }
                        }
                    )

                    // The local val allows the smart cast inside. The null check is still needed
                    // because the content stays composed during the fade-out after the data has
                    // gone.
                    AnimatedVisibility(
                        visible = energySourceBreakdownData != null,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        if (energySourceBreakdownData != null) {
                            Co2BreakdownColumn(energySourceBreakdownData, Modifier.heightIn(max = 300.dp))
                        }
                    }

                    // As with the Co2 breakdown, the content guards against the null data that is
                    // still composed while the fade-out runs.
                    AnimatedVisibility(
                        visible = (uiState as? PriceDay)?.priceBreakdownData != null,
                        enter = fadeIn(),
                        exit = fadeOut(),
                        content = priceScreenBreakdownContent(uiState),
                    )

                    // Placed after the breakdowns. The switch handles its own visibility by
                    // dimension.
                    ReducedTaxSwitch(
                        dataDimension = dataDimension,
                        reducedTaxEnabled = reducedTaxEnabled,
                        onEnableReducedTax = onEnableReducedTax,
                        modifier = Modifier
                            .padding(vertical = VelvoNexTheme.spacing.xs)
                            .padding(horizontal = VelvoNexTheme.spacing.m)
                    )

                    // Tapping the disclaimer calls onReducedTaxContentDismiss. PriceScreenContent
                    // turns that into opening the add-price-plan flow for the consumption device,
                    // and into nothing when there is no such device.
                    AnimatedVisibility(
                        visible = showPricePlanNotConfiguredDisclaimer,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        CurrencyDisclaimer(onClick = onReducedTaxContentDismiss)
                    }

                    // Leaves scroll room so the last item can be scrolled clear of the bottom
                    // edge.
                    Spacer(modifier = Modifier.height(150.dp))
                }
            }
        }
    }
}

/**
 * Top bar with the location picker. Its menu offers, for prices, first the quarter-hour prices of
 * the chosen period (of the current time while none is chosen), then the day and month views.
 */
@Composable
private fun VelvoNexDropDownTopAppBar(
    viewModelPrice: PriceViewModel,
    state: VelvoNexDropDownTopAppBarState,
    viewModel: LocationTopAppBarViewModel,
    onNavigateToDevice: (LocationId, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    dimension: DataDimension,
    onNavigateTo15MinPrices: (Instant) -> Unit,
    target15minPriceDate: Instant?,
    granularity: Granularity,
) {
    VelvoNexLocationTopBar(
        state,
        viewModel,
        null,
        onNavigateToDevice,
        onCreateLocation,
        onOpenNotificationCenter,
    ) {
        // The quarter-hour item is offered only for prices. The day and month items below are
        // added for both dimensions.
        if (dimension == DataDimension.PRICE) {
            granularityDropDownItem(
                state,
                false,
                { onNavigateTo15MinPrices(target15minPriceDate ?: Instant.now()) },
                Modifier.testTag("global_topNavigationBar_overlay_top_granularity_min15"),
            ) { stringResource(R.string.price_15min_prices) }
        }
        // The predicate marks the entry equal to the current granularity as selected, and choosing
        // an entry goes straight to the view model.
        granularityDropDownItems(
            state,
            granularityLabelIds,
            { it == granularity },
            viewModelPrice::onChangeGranularity,
        )
    }
}

/**
 * Connects PriceScreen to the view model. A page or bar chosen in the chart becomes the selected or
 * focused value; the disclaimer leads to adding a price plan for the consumption device.
 */
@Composable
private fun PriceScreenContent(
    viewModel: PriceViewModel,
    modifier: Modifier,
    currentDateTime: LocalDateTime,
    usageState: PriceScreenUiState,
    timeZone: ZoneId,
    granularity: Granularity,
    dataDimension: DataDimension,
    backToNowVisible: Boolean,
    reducedTaxEnabled: Boolean,
    showPricePlanNotConfiguredDisclaimer: Boolean,
    isSelected: Boolean,
    onSelectionChanged: (Boolean) -> Unit,
    paddingValues: PaddingValues,
    onClickAddPricePlan: (DeviceId) -> Unit,
) {
    // Collected here because its only use is the disclaimer's click handler below.
    val consumptionDevice by viewModel.electricityConsumptionDevice.collectAsStateWithLifecycle()
    // Zooming in and choosing a date both switch to DAY, and zooming out switches to MONTH; the
    // date those callbacks carry is not used. For a bar, missing days and hours are ignored, price
    // and CO2 hours select that hour, and any other day focuses that day. For a page, its day or
    // month is focused, so reaching page 2 of a PriceDay calls selectOrFocusDay with the day item
    // at index 2, and an index past the end does nothing.
    PriceScreen(
        uiState = usageState,
        timeZone = timeZone,
        granularity = granularity,
        dataDimension = dataDimension,
        onZoomIn = { viewModel.onChangeGranularity(Granularity.DAY) },
        onZoomOut = { viewModel.onChangeGranularity(Granularity.MONTH) },
        onDateSelected = { viewModel.onChangeGranularity(Granularity.DAY) },
        onGranularityChange = viewModel::onChangeGranularity,
        onPriceToggle = viewModel::onEnableReducedTax,
        onCurrencySelected = viewModel::onChangeDimension,
        onReload = { viewModel.actionGetPrices() },
        onClearThrowable = { viewModel.actionGetCo2() },
        onEnableReducedTax = viewModel::onEnableReducedTax,
        backToNowVisible = backToNowVisible,
        onResetChartSelection = { item ->
            when (item) {
                is ChartDataItem.Day.MissingDay, is ChartDataItem.Hour.MissingHour -> Unit
                is ChartDataItem.Hour.Price -> viewModel.selectHourPrice(item)
                is ChartDataItem.Hour.Co2 -> viewModel.selectHourCo2(item)
                is ChartDataItem.Day -> viewModel.selectOrFocusDay(item)
                // A dropped selection of a month's chart is its selected day
                else -> if (usageState is PriceMonth || usageState is Co2Month) viewModel.selectOrFocusDay(null) else {
                    // Reached for null and for any Hour not matched above. A day chart clears both
                    // the price and the CO2 hour selection, so neither remains once focus is left.
                    viewModel.selectHourPrice(null)
                    viewModel.selectHourCo2(null)
                }
            }
        },
        onSelectedValueChanged = { page ->
            when (usageState) {
                is PriceDay -> usageState.dayWithHourlyPrices?.getOrNull(page)?.let { viewModel.selectOrFocusDay(it.first) }
                is Co2Day -> usageState.hourlyCo2.getOrNull(page)?.let { viewModel.selectOrFocusDay(it.first) }
                is PriceMonth -> usageState.months.getOrNull(page)?.let(viewModel::focusMonth)
                is Co2Month -> usageState.months.getOrNull(page)?.let(viewModel::focusCo2Month)
                else -> Unit
            }
        },
        reducedTaxEnabled = reducedTaxEnabled,
        showPricePlanNotConfiguredDisclaimer = showPricePlanNotConfiguredDisclaimer,
        onReducedTaxContentDismiss = { consumptionDevice?.let { onClickAddPricePlan(DeviceId(it.id)) } },
        isSelected = isSelected,
        onSelectionChanged = onSelectionChanged,
        modifier = modifier.padding(paddingValues),
    )
}

/**
 * A label on the left and the switch on the right. The switch reports each toggle through
 * onReducedTax without holding any state itself.
 */
@Composable
private fun ReducedTaxContent(
    reducedTaxEnabled: Boolean,
    onReducedTax: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.price_toggle_reducedTax),
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textPrimary,
        )
        VelvoNexSwitch(checked = reducedTaxEnabled, onCheckedChanged = onReducedTax)
    }
}

/**
 * The modifier order matters: the outer padding sits outside the card, while the clickable is
 * applied after the background, so the whole rounded card, including its inner padding, responds
 * to taps.
 */
@Composable
private fun CurrencyDisclaimer(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.price_plan_not_configured_disclaimer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VelvoNexTheme.spacing.m, vertical = VelvoNexTheme.spacing.xs)
            .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusM)
            .clickable(onClick = onClick)
            .padding(VelvoNexTheme.spacing.s),
        style = VelvoNexTheme.typography.bodySmall,
        color = VelvoNexTheme.colors.textPrimary,
    )
}

/**
 * The bar chart of one pager page: the hours of a day or the days of a month. A chosen bar becomes
 * the selection and its page the focused one; leaving focus mode clears the selection.
 */
@Composable
private fun PagerContent(
    uiState: PriceScreenUiState,
    granularity: Granularity,
    page: Int,
    onZoomIn: (targetDate: ZonedDateTime) -> Unit,
    onZoomOut: (zonedDate: ZonedDateTime) -> Unit,
    onDateSelected: (ZonedDateTime) -> Unit,
    onResetChartSelection: (ChartDataItem?) -> Unit,
    onSelectedValueChanged: (Int) -> Unit,
    isSelected: Boolean?,
    onSelectionChanged: (Boolean) -> Unit,
) {
    // Picks the page's bar items and chart type. A page index past the end gives null items, and
    // Error or Loading gives null for both.
    val (items, type) = when (uiState) {
        is PriceDay -> uiState.dayWithHourlyPrices?.getOrNull(page)?.second to ChartType.DayPrice
        is Co2Day -> uiState.hourlyCo2.getOrNull(page)?.second to ChartType.DayCo2
        is PriceMonth -> uiState.months.getOrNull(page)?.dailyPrices to ChartType.MonthPrice
        is Co2Month -> uiState.months.getOrNull(page)?.dailyCo2 to ChartType.MonthCo2
        else -> null to null
    }
    // Rebuilt only when the page's item list changes.
    val chartItems = remember(items) { ChartDataItems(items) }
    // Read once per composition of the page from the app-wide zone, not from the screen's timeZone
    // parameter. Both the past test and the current-hour test use this zone.
    val zone = remember { DateTimeUtils.appTimeZoneId() }
    // A tap first updates the selection and then reports the page, so tapping a bar on a page also
    // focuses that page's day or month. Leaving focus mode reports false before clearing the
    // selection.
    PricesScreenBarChart(
        granularity = granularity,
        chartItems = chartItems,
        type = type,
        onSelectItem = { item ->
            onResetChartSelection(item)
            onSelectedValueChanged(page)
        },
        isChartItemInThePast = { item -> item.isHourInThePast(zone) },
        isChartItemAtCurrentTime = { item -> item.isCurrentHour(zone) },
        isCurrentItemSelected = isSelected,
        onChangeChartFocusMode = { focused ->
            onSelectionChanged(focused)
            if (!focused) onResetChartSelection(null)
        },
    )
}

// An hour is past once it has ended; a day once it is before today.
private fun ChartDataItem.isHourInThePast(zone: ZoneId): Boolean = when (this) {
    is ChartDataItem.Hour -> !time.plusHours(1).isAfter(LocalDateTime.now(zone))
    is ChartDataItem.Day -> date.isBefore(LocalDate.now(zone))
}

/**
 * An Hour counts as current only when its time equals now truncated to the hour. For example, at
 * 14:37 only the 14:00 bar matches, and a time with non-zero minutes never matches.
 */
private fun ChartDataItem.isCurrentHour(zone: ZoneId): Boolean = when (this) {
    is ChartDataItem.Hour -> time == LocalDateTime.now(zone).truncatedTo(ChronoUnit.HOURS)
    is ChartDataItem.Day -> isToday(zone)
}

// Opens the app's page that explains the prices, in the language of the locale.
private fun openWebPage(uriHandler: UriHandler, locale: Locale) = ExternalLinkOpener(uriHandler, locale, 2)()

/**
 * Composable because it reads the theme. The error fade and the chart padding share this duration.
 */
@Composable
private fun defaultAnimationDuration() = VelvoNexTheme.animationDuration.fadeInOutMedium

/**
 * Today is checked before yesterday, and both are judged in the given zone. Any other day uses the
 * localized medium date style.
 */
private fun chartDateLabel(
    day: ChartDataItem.Day?,
    context: Context,
    timeZone: ZoneId
): String = when {
    day == null -> ""
    day.isToday(timeZone) -> context.getString(R.string.chart_date_today)
    day.isYesterday(timeZone) -> context.getString(R.string.chart_date_yesterday)
    else -> day.date.format(mediumDateFormatter)
}

/**
 * With the current year Y in the given zone, month 3 of Y shows as "March", while month 12 of Y
 * minus 1 shows as "December, " followed by that year.
 */
private fun chartDateLabel(
    selectedMonth: YearMonth?,
    timeZone: ZoneId
) = if (selectedMonth == null) "" else when {
    selectedMonth.year != LocalDate.now(timeZone).year -> selectedMonth.format(monthYearFormatter)
    else -> selectedMonth.format(monthFormatter)
}

/**
 * All formatters are built once at top level. They take the default format locale in effect at
 * creation, so later locale changes in the same process do not reach them.
 */
private val mediumDateFormatter =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM, yyyy")
private val dayMonthYearTimeFormatter = DateTimeFormatter.ofPattern("E d MMM y")
private val dayTimeFormatter = DateTimeFormatter.ofPattern("E d MMM HH:mm")
private val dayMonthFormatter = DateTimeFormatter.ofPattern("E d MMM")
private val monthYearShortFormatter = DateTimeFormatter.ofPattern("MMM y")
/**
 * Labels for the top bar's granularity menu, keyed by the granularity each entry selects.
 */
private val granularityLabelIds = mapOf(
    Granularity.DAY to R.string.chart_details_title_dynamic_co2day,
    Granularity.MONTH to R.string.chart_details_title_dynamic_co2month,
)

// Sample data for previews
private val random = Random(11L)
/**
 * A fixed hour, so the preview bars and the lowest and highest times are the same on every render.
 */
private val previewHour = LocalDateTime.parse("2023-01-01T00:00:00")
    .truncatedTo(ChronoUnit.HOURS)
/**
 * Dated today, so the preview takes the same "Today" path as live data. Its lowest and highest
 * values fall two hours before and two hours after the preview hour.
 */
private val previewDayChartItem = ChartDataItem.Day.Price(
    date = LocalDate.now(),
    averageValue = 1.56,
    priceLevel = PriceHourValueStatus.Average,
    lowestValue = 1.11 to previewHour.minusHours(2),
    highestValue = 2.24 to previewHour.plusHours(2),
    false,
    false,
)
/**
 * Serves as the template that each preview hour copies. Its breakdown list is empty.
 */
private val previewHourChartItem = ChartDataItem.Hour.Price(
    hourValue = 1.45,
    time = previewHour,
    priceHourValueStatus = PriceHourValueStatus.Average,
    breakdownData = PriceBreakdownData(listOf())
)

/**
 * A single page with 24 hourly bars starting at the preview hour, each with a random value in the
 * range from 0 up to but excluding 25. Because the generator uses a fixed seed, the values repeat
 * on every render, and the target and current indices both point at that only page.
 */
private val previewPriceDay = PriceDay(
    dayWithHourlyPrices = listOf(
        previewDayChartItem to (0..23).map { hourOfDay ->
            previewHourChartItem.copy(
                hourValue = random.nextDouble(25.0),
                time = previewHour.plusHours(hourOfDay.toLong())
            )
        }
    ),
    focusedDay = previewDayChartItem,
    targetValuesIndex = 0,
    currentValuesIndex = 0,
    currentPrice = previewHourChartItem,
    selectedValue = null,
    priceBreakdownData = PriceBreakdownData(
        value = listOf(
            PriceBreakdownData.PriceBreakdownItem(
                type = PriceBreakdownData.PriceBreakdownItem.Type.TAXES,
                percentage = 53,
                value = 1.110000000,
            ),
            PriceBreakdownData.PriceBreakdownItem(
                type = PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE,
                percentage = 45,
                value = 0.970,
            ),
            PriceBreakdownData.PriceBreakdownItem(
                type = PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT,
                percentage = 1,
                value = 0.020,
            )
        )
    )
)
