/*
 * Shows a screen of price or CO2 bar charts at quarter-hour resolution, one pager page per day or
 * month. Prices15minScreen collects the view model's flows into state and hands them, with view
 * model method references, to Prices15minContent. Prices15minContent derives the page count and
 * target page from the state and keeps a PagerState. It also keeps a date label in sync with the
 * visible page and stacks the title row, details, chart pager and footer. ChartPager composes one
 * PriceDayPage per page, which picks that page's items by state type and forwards bar taps to the
 * callbacks. Every page change calls onPageChanged, then onDaySelected for a price day, then
 * clears the selected value.
 */
package com.norriria.watts.velvonex.feature.price

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexCloseDarkIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.components.ErrorCard
import com.norriria.watts.velvonex.feature.price.components.PriceDetails
import com.norriria.watts.velvonex.feature.price.components.PriceBreakdownData
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceHourValueStatus
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.price.components.chart.ChartType
import com.norriria.watts.velvonex.feature.price.components.chart.PricesScreenBarChart
import com.norriria.watts.velvonex.feature.price.model.ChartDataItems
import kotlinx.collections.immutable.toImmutableSet
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import kotlin.random.Random
import kotlinx.coroutines.launch

/**
 * Built once when the file is loaded and reused by every format call. This one gives a localized
 * medium date for chartDateLabel.
 */
private val mediumDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM, yyyy")
/**
 * Used for a selected day, for example 2023-01-01 becomes "Sun 1 Jan 2023" in an English locale.
 */
private val dateWithYearFormatter = DateTimeFormatter.ofPattern("E d MMM y")
/**
 * Used for a selected quarter, for example 2023-01-01T10:15 becomes "Sun 1 Jan 10:15" in an
 * English locale.
 */
private val dateTimeFormatter = DateTimeFormatter.ofPattern("E d MMM HH:mm")
/**
 * Used for the current item when nothing is selected: "Sun 1 Jan", with no time.
 */
private val shortDateFormatter = DateTimeFormatter.ofPattern("E d MMM")

// Sample data for previews
private val previewRandom = Random(11L)
/**
 * The parsed time already has zero minutes and seconds, so truncating to hours leaves
 * 2023-01-01T00:00 unchanged. It gives preview times that are the same on every run.
 */
private val currentHourForPreview = LocalDateTime.parse("2023-01-01T00:00:00").truncatedTo(ChronoUnit.HOURS)

/**
 * Preview day entry whose two value/time pairs lie two hours before and two hours after the
 * preview hour.
 */
private val previewDayPrice = ChartDataItem.Day.Price(
    LocalDate.now(),
    1.56,
    PriceHourValueStatus.Average,
    1.11 to currentHourForPreview.minusHours(2),
    2.24 to currentHourForPreview.plusHours(2),
    false,
    false,
)

/**
 * Preview hour entry with an empty breakdown, used as the template that the loop below copies.
 */
private val previewHourPrice = ChartDataItem.Hour.Price(
    1.45,
    currentHourForPreview,
    PriceHourValueStatus.Average,
    PriceBreakdownData(emptyList()),
)

/**
 * One preview day paired with 24 generated hour entries, plus the single-day, current-hour and
 * breakdown values that the constructor takes positionally.
 */
private val previewPriceDay = PriceDay(
    listOf(
        previewDayPrice to buildList {
            // Each copy gets a random value in [0, 25) and a time shifted by the loop index. For
            // hour 5 the time is 2023-01-01T05:00. The fixed seed of previewRandom makes the
            // values repeat on every run.
            for (hour in 0 until 24) {
                add(
                    previewHourPrice.copy(
                        previewRandom.nextDouble(25.0),
                        currentHourForPreview.plusHours(hour.toLong()),
                    )
                )
            }
        }
    ),
    previewDayPrice,
    0,
    0,
    previewHourPrice,
    null,
    PriceBreakdownData(
        listOf(
            PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.TAXES, 53, 1.11),
            PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE, 45, 0.97),
            PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT, 1, 0.02),
        )
    ),
)

/**
 * A composable getter, so it can only be read during composition. It reads the theme's medium fade
 * duration each time it is called.
 */
private val defaultAnimationDuration: Int
    @Composable get() = VelvoNexTheme.animationDuration.fadeInOutMedium

/**
 * Entry composable that connects the view model to the stateless content inside the app scaffold.
 * Each flow is collected with the lifecycle, so collection pauses while the lifecycle is below
 * STARTED.
 */
@Composable
fun Prices15minScreen(
    viewModel: Prices15minViewModel,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dayState by viewModel.uiState.collectAsStateWithLifecycle()
    val timeZone by viewModel.timeZone.collectAsStateWithLifecycle()
    val granularity by viewModel.granularity.collectAsStateWithLifecycle()
    val dataDimension by viewModel.dataDimension.collectAsStateWithLifecycle()
    val isBackToNowButtonShown by viewModel.isBackToNowButtonShown.collectAsStateWithLifecycle()
    // Read through its delegate inside the onBackToNow lambda, so a click passes the time held
    // when the click happens, not the time at composition.
    val now by viewModel.currentTime.collectAsStateWithLifecycle()
    val isReducedTaxEnabled by viewModel.isReducedTaxEnabled.collectAsStateWithLifecycle()

    // Remembered across recompositions and starting at false. It reaches the chart as its
    // isCurrentItemSelected flag.
    val showPinHint = remember { mutableStateOf(false) }

    VelvoNexScaffold {
        Prices15minContent(
            dayState = dayState,
            timeZone = timeZone,
            granularity = granularity,
            dataDimension = dataDimension,
            onValueSelected = viewModel::onValueSelected,
            onDaySelected = viewModel::onDaySelected,
            onMonthTapped = viewModel::onMonthTapped,
            onBackToNow = { targetIndex -> viewModel.onBackToNow(targetIndex, now) },
            onScrolledToNow = viewModel::onScrolledToNow,
            onRetry = { viewModel.onRetry() },
            onPriceToggle = viewModel::onPriceToggle,
            isBackToNowButtonVisible = isBackToNowButtonShown,
            onDayTapped = viewModel::onDayTapped,
            onHourTapped = viewModel::onHourTapped,
            isReducedTaxEnabled = isReducedTaxEnabled,
            showPinHint = showPinHint.value,
            onPageChanged = viewModel::onPageChanged,
            onClose = onClose,
            modifier = modifier,
        )
    }
}

/**
 * reverseLayout places page 0 at the end side (the right in left-to-right layouts), so higher page
 * indices lie toward the start. The same modifier goes to the pager and to each page.
 */
@Composable
fun ChartPager(
    dayState: PriceScreenUiState,
    granularity: Granularity,
    pagerState: PagerState,
    onValueSelected: (ChartDataItem?) -> Unit,
    onDaySelected: (ChartDataItem.Day) -> Unit,
    onMonthTapped: (PriceMonth) -> Unit,
    onDayTapped: (PriceDay) -> Unit,
    onHourTapped: (ChartDataItem) -> Unit,
    showPinHint: Boolean?,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        reverseLayout = true,
    ) { page ->
        PriceDayPage(
            dayState = dayState,
            modifier = modifier,
            granularity = granularity,
            onValueSelected = onValueSelected,
            onMonthTapped = onMonthTapped,
            onDaySelected = onDaySelected,
            onDayTapped = onDayTapped,
            onHourTapped = onHourTapped,
            showPinHint = showPinHint,
            onPageChanged = onPageChanged,
            index = page,
        )
    }
}

/**
 * Returns "" for a null day, so a page without a day shows no label. Today and yesterday are
 * decided in the given time zone and read from string resources. Any other date uses the localized
 * medium format.
 */
private fun chartDateLabel(day: ChartDataItem.Day?, context: Context, timeZone: ZoneId): String {
    if (day == null) {
        return ""
    }
    return when {
        // Checked before yesterday, but a date can only match one of the two anyway.
        day.isToday(timeZone) -> context.getString(2131953423)
        day.isYesterday(timeZone) -> context.getString(2131953424)
        else -> day.date.format(mediumDateFormatter)
    }
}

/**
 * Custom layout with zero or one child. The child is the two-option toggle, shown only for a price
 * day in the price dimension. Otherwise the footer measures to zero height.
 */
@Composable
fun Footer(
    dayState: PriceScreenUiState,
    dataDimension: DataDimension,
    isReducedTaxEnabled: Boolean,
    onPriceToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Layout(
        content = {
            if (dataDimension == DataDimension.PRICE && dayState is PriceDay) {
                // Index 1 stands for the reduced-tax option and index 0 for the other. The tapped
                // index is turned back into a Boolean for onPriceToggle.
                StepToggle(
                    options = listOf("Spot LHV", "Stønad"),
                    selectedIndex = if (isReducedTaxEnabled) 1 else 0,
                    onSelectionChange = {
                        onPriceToggle(it == 1)
                    },
                    modifier = Modifier,
                )
            }
        },
        modifier = modifier.padding(bottom = 8.dp),
    ) { measurables, constraints ->
        // Children are laid out in a single row, vertically centered
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // The row is as tall as the tallest child, or 0 with no children. For children of heights
        // 40 and 30 it is 40, and the second child is placed at y = 5.
        val height = placeables.maxOfOrNull { it.height } ?: 0
        // Takes the full available width whatever the children measure. This relies on maxWidth
        // being bounded.
        layout(constraints.maxWidth, height) {
            // Children are placed left to right with no gap, each starting where the previous
            // one's width ends. placeRelative mirrors this in right-to-left layouts.
            var x = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(x, (height - placeable.height) / 2)
                x += placeable.width
            }
        }
    }
}

// A row of options of which one is chosen; reports the index of the tapped option.
@Composable
private fun StepToggle(
    options: List<String>,
    selectedIndex: Int,
    onSelectionChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember compares keys by equality, so a new but equal options list keeps the same
    // selections. Each option's value is its list index, which is what onSelectionChange receives.
    val selections = remember(options) {
        options.mapIndexed { index, option -> Selection(name = option, value = index) }.toImmutableSet()
    }
    VelvoNexSelector(
        selections,
        selectedIndex,
        SelectorWidth.WrapContent,
        onSelected = onSelectionChange,
        modifier = modifier,
    )
}

/**
 * The bar chart of one pager page: the quarter hours of a day or the days of a month. Choosing a bar
 * selects its value; a day of a month also becomes the selected day.
 */
@Composable
private fun PriceDayPage(
    dayState: PriceScreenUiState,
    modifier: Modifier,
    granularity: Granularity,
    onValueSelected: (ChartDataItem?) -> Unit,
    onMonthTapped: (PriceMonth) -> Unit,
    onDaySelected: (ChartDataItem.Day) -> Unit,
    onDayTapped: (PriceDay) -> Unit,
    onHourTapped: (ChartDataItem) -> Unit,
    showPinHint: Boolean?,
    onPageChanged: (Int) -> Unit,
    index: Int,
) {
    // Pages index the state's list. An index past the end gives null items but still a chart type.
    // Loading, Error and any other state give null for both.
    val (items, type) = when (dayState) {
        is PriceDay -> dayState.dayWithHourlyPrices?.getOrNull(index)?.second to ChartType.DayPrice
        is Co2Day -> dayState.hourlyCo2.getOrNull(index)?.second to ChartType.DayCo2
        is PriceMonth -> dayState.months.getOrNull(index)?.dailyPrices to ChartType.MonthPrice
        is Co2Month -> dayState.months.getOrNull(index)?.dailyCo2 to ChartType.MonthCo2
        else -> null to null
    }
    // Wrapped again only when the items reference changes, not on every recomposition.
    val chartItems = remember(items) { ChartDataItems(items) }
    // Read once per page composition and not updated later. The past and current checks below use
    // it instead of the screen's timeZone flow.
    val zone = remember { DateTimeUtils.appTimeZoneId() }
    PricesScreenBarChart(
        granularity = granularity,
        chartItems = chartItems,
        type = type,
        onSelectItem = { item ->
            onValueSelected(item)
            when (item) {
                is ChartDataItem.Day -> onDaySelected(item)
                is ChartDataItem.Hour -> onHourTapped(item)
            }
        },
        isChartItemInThePast = { item -> item.isQuarterInThePast(zone) },
        isChartItemAtCurrentTime = { item -> item.isCurrentQuarter(zone) },
        isCurrentItemSelected = showPinHint,
        onChangeChartFocusMode = { focused -> if (!focused) onValueSelected(null) },
        modifier = modifier,
        isFifteenMinute = true,
    )
}

// A quarter hour is past once it has ended; a day once it is before today.
private fun ChartDataItem.isQuarterInThePast(zone: ZoneId): Boolean = when (this) {
    is ChartDataItem.Hour -> !time.plusMinutes(15).isAfter(LocalDateTime.now(zone))
    is ChartDataItem.Day -> date.isBefore(LocalDate.now(zone))
}

/**
 * The start is inclusive and the end is exclusive. For a quarter at 10:15, now 10:29:59 is
 * current, while now 10:30 is not current and already past. The when has no else, so Hour and Day
 * cover every ChartDataItem.
 */
private fun ChartDataItem.isCurrentQuarter(zone: ZoneId): Boolean = when (this) {
    is ChartDataItem.Hour -> LocalDateTime.now(zone).let { now -> !time.isAfter(now) && time.plusMinutes(15).isAfter(now) }
    is ChartDataItem.Day -> isToday(zone)
}

/**
 * Picks the title resource by state kind and, for single-day states, by whether a value is
 * selected. Months ignore selection. Error reuses the selected-day resource of its dimension.
 * Loading gives "". With no else branch, these cases cover every PriceScreenUiState.
 */
@Composable
private fun detailsTitle(
    dayState: PriceScreenUiState,
    isValueSelected: Boolean,
    dataDimension: DataDimension,
): String = when (dayState) {
    is Co2Day -> when (isValueSelected) {
        false -> stringResource(2131953439)
        true -> stringResource(2131953437)
    }

    is PriceDay -> when (isValueSelected) {
        true -> stringResource(2131953436)
        false -> stringResource(2131953441)
    }

    is PriceMonth -> stringResource(2131953440)
    is Co2Month -> stringResource(2131953438)
    is PriceScreenUiState.Error -> when (dataDimension) {
        DataDimension.PRICE -> stringResource(2131953436)
        DataDimension.CO2 -> stringResource(2131953437)
    }

    PriceScreenUiState.Loading -> ""
}

@Composable
private fun Prices15minContent(
    dayState: PriceScreenUiState,
    timeZone: ZoneId,
    granularity: Granularity,
    dataDimension: DataDimension,
    onValueSelected: (ChartDataItem?) -> Unit,
    onDaySelected: (ChartDataItem.Day) -> Unit,
    onMonthTapped: (PriceMonth) -> Unit,
    onBackToNow: (Int) -> Unit,
    onScrolledToNow: (Int) -> Unit,
    onRetry: (Throwable) -> Unit,
    onPriceToggle: (Boolean) -> Unit,
    isBackToNowButtonVisible: Boolean,
    onDayTapped: (PriceDay) -> Unit,
    onHourTapped: (ChartDataItem) -> Unit,
    isReducedTaxEnabled: Boolean,
    showPinHint: Boolean? = null,
    onPageChanged: (Int) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Null for any state that is not Ready, such as Loading or Error. The remember key reruns this
    // whenever a new state arrives.
    val targetValuesIndex = remember(dayState) {
        (dayState as? PriceScreenUiState.Ready)?.targetValuesIndex
    }
    val pageCount = remember(dayState) {
        // Each day or month state has one page per entry; a PriceDay without a day list and any
        // other state yield 0.
        // With 7 days in the list there are 7 pages, indices 0 to 6. The count is recomputed only
        // when dayState changes.
        when (dayState) {
            is PriceDay -> dayState.dayWithHourlyPrices?.size ?: 0
            is Co2Day -> dayState.hourlyCo2.size
            is PriceMonth -> dayState.months.size
            is Co2Month -> dayState.months.size
            else -> 0
        }
    }

    // initialPage applies only the first time the pager state is created. Later changes to the
    // target reach the pager through the effect below. The count lambda reads the latest
    // remembered pageCount.
    val pagerState = rememberPagerState(initialPage = targetValuesIndex ?: 0) { pageCount }

    // Restarts whenever the target index changes and jumps without animation. A null target leaves
    // the pager where it is.
    LaunchedEffect(targetValuesIndex) {
        targetValuesIndex?.let { pagerState.scrollToPage(it) }
    }

    // Written only by the page-change effect below, so it holds the label of the page last seen by
    // that effect.
    var selectedDetailsLabel by remember { mutableStateOf("") }

    // Used as an effect key, so a new day list for the same state class still refreshes the label.
    val dayWithHourlyPrices = ((dayState as? PriceScreenUiState.Ready) as? PriceDay)?.dayWithHourlyPrices

    // Refresh the date label whenever the visible page or its data changes
    LaunchedEffect(pagerState.currentPage, dayState.javaClass, dayWithHourlyPrices, isReducedTaxEnabled) {
        // With the state's class as a key, the effect restarts when the kind of state changes,
        // such as Loading to PriceDay, not for each new instance of the same class.
        val page = pagerState.currentPage
        // The view model hears about the page before the day and the cleared selection are
        // reported.
        onPageChanged(page)
        // getOrNull returns null when the page is past the list or the list is null. A null day
        // skips onDaySelected and gives an empty
        // label.
        val day = (dayState as? PriceDay)?.dayWithHourlyPrices?.getOrNull(page)?.first
        if (day != null) {
            onDaySelected(day)
        }
        // Clears any value picked on the previous page after the day is reported, so the title
        // falls back to its unselected form.
        onValueSelected(null)
        // Month and CO2 states never produce a day here, so their label is always "".
        selectedDetailsLabel = chartDateLabel(day, context, timeZone)
    }

    // Changing granularity or dimension jumps back to the target page captured when the effect
    // launches. The jump is skipped if that target is null.
    LaunchedEffect(granularity, dataDimension) {
        targetValuesIndex?.let { pagerState.scrollToPage(it) }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = VelvoNexTheme.spacing.s),
        verticalArrangement = Arrangement.Top
    ) {
        // Top row with the title, date and back-to-now group on one end and the close button on
        // the other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.End)
                .padding(horizontal = VelvoNexTheme.spacing.m),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight with fill = false lets this group shrink when space is short instead of
            // pushing the close button out of the row.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // False for any state that is not Ready, so Loading and Error use the unselected
                // title.
                val isValueSelected =
                    (dayState as? PriceScreenUiState.Ready)?.let { it.selectedValue != null } ?: false
                Text(
                    text = detailsTitle(dayState, isValueSelected, dataDimension),
                    style = VelvoNexTheme.typography.subHeadline,
                    color = VelvoNexTheme.colors.textPrimary,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .animateContentSize()
                        .testTag("price_priceDetails_title")
                )
                Spacer(modifier = Modifier.width(2.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = VelvoNexTheme.spacing.m)
                        .animateContentSize(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A selected value wins: a day shows its date with year, a quarter shows its
                    // date and time.
                    val selectedValue = (dayState as? PriceScreenUiState.Ready)?.selectedValue?.value
                    selectedValue?.let { value ->
                        val date = when (value) {
                            is ChartDataItem.Day -> value.date.format(dateWithYearFormatter)
                            is ChartDataItem.Hour -> value.time.format(dateTimeFormatter)
                        }
                        DetailsDateTimeRow(date)
                    } ?: run {
                        // Without a selection, the state's current item is used. The when has no
                        // else, so these four types cover every Ready state.
                        val currentItem: ChartDataItem? = (dayState as? PriceScreenUiState.Ready)?.let { ready ->
                            when (ready) {
                                is Co2Day -> ready.currentHourCo2
                                is PriceDay -> ready.currentPrice
                                is PriceMonth -> ready.currentDayPrices
                                is Co2Month -> ready.currentDayCo2
                            }
                        }
                        currentItem?.let {
                            // Only a quarter item yields text. A current day item still adds a
                            // row, but with an empty string.
                            DetailsDateTimeRow((it as? ChartDataItem.Hour)?.time?.format(shortDateFormatter) ?: "")
                        }
                    }
                    Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xxs))
                    Box(contentAlignment = Alignment.CenterStart) {
                        // Fades with a spring instead of removing the button, so it keeps its
                        // space. The enabled flag below is what stops taps while hidden.
                        val backToNowAlpha by animateFloatAsState(
                            targetValue = if (isBackToNowButtonVisible) 1f else 0f,
                            animationSpec = spring(stiffness = 400f),
                            label = "Back to now button alpha",
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // On click, the target is read from the state at that moment, falling back
                        // to 0. The selection is cleared and the view model is told before the
                        // scroll starts. onScrolledToNow runs only after animateScrollToPage
                        // finishes, so it is skipped if the scroll is cancelled.
                        VelvoNexSlimButton(
                            text = stringResource(2131953422),
                            onClick = {
                                val targetIndex = (dayState as? PriceScreenUiState.Ready)?.targetValuesIndex ?: 0
                                onValueSelected(null)
                                onBackToNow(targetIndex)
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(targetIndex)
                                    onScrolledToNow(targetIndex)
                                }
                            },
                            modifier = Modifier
                                .alpha(backToNowAlpha)
                                .testTag("price_button_backToNow"),
                            enabled = isBackToNowButtonVisible,
                            colors = VelvoNexButtonDefaults.invertedColors().copy(
                                containerColor = VelvoNexTheme.colors.surfaceSecondary,
                            )
                        )
                    }
                }
            }
            VelvoNexCloseDarkIconButton(
                onClose,
                Modifier.graphicsLayer { alpha = 1f },
            )
        }

        // Drives the shimmer placeholder, the chart padding and the details section together.
        val isLoading = dayState is PriceScreenUiState.Loading
        PriceDetails(
            dayState,
            isLoading,
            dataDimension,
            Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
        )

        // Stacks the error card over the chart content, and animates its size as its children
        // change.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .animateContentSize()
        ) {
            // Drawn at zIndex 1 and sized to this box, so it covers the faded content beneath it.
            val isError = dayState is PriceScreenUiState.Error
            if (isError) {
                ErrorCard(
                    priceErrorMessage((dayState as PriceScreenUiState.Error).throwable),
                    Modifier
                        .matchParentSize()
                        .background(VelvoNexTheme.colors.surfacePrimary)
                        .padding(16.dp)
                        .background(VelvoNexTheme.colors.surfaceSecondary, VelvoNexTheme.shapes.radiusM)
                        .zIndex(1f),
                )
            }
            // On error the content fades to 0 but stays in the layout, so the box keeps its size
            // under the card.
            val mainContentAlpha by animateFloatAsState(
                targetValue = if (!isError) 1f else 0f,
                animationSpec = tween(defaultAnimationDuration),
                label = "Main content alpha animation",
            )
            Column(modifier = Modifier.alpha(mainContentAlpha)) {
                // Insets the chart by 16 dp while loading, so the shimmer does not reach the
                // edges. It animates back to 0 when data arrives.
                val chartPadding by animateDpAsState(
                    targetValue = (if (isLoading) 16 else 0).dp,
                    animationSpec = tween(defaultAnimationDuration),
                    label = "Chart padding animation",
                )
                // The placeholder covers this whole column, including the label, pager and footer,
                // while loading.
                Column(
                    modifier = Modifier
                        .padding(chartPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .placeholder(
                            visible = isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                            placeholderFadeTransitionSpec = { tween() },
                        )
                ) {
                    // Shows the label set by the page-change effect, not the selected value's
                    // date.
                    Text(
                        text = selectedDetailsLabel,
                        style = VelvoNexTheme.typography.bodySmall,
                        color = VelvoNexTheme.colors.textPrimary,
                        modifier = Modifier
                            .padding(start = VelvoNexTheme.spacing.m, top = 2.dp, bottom = 2.dp)
                            .testTag("price_graph_date")
                    )
                    // Given the remaining height of the column through weight, after the label,
                    // spacer and footer.
                    ChartPager(
                        dayState = dayState,
                        granularity = granularity,
                        pagerState = pagerState,
                        onValueSelected = onValueSelected,
                        onDaySelected = onDaySelected,
                        onMonthTapped = onMonthTapped,
                        onDayTapped = onDayTapped,
                        onHourTapped = onHourTapped,
                        showPinHint = showPinHint,
                        onPageChanged = onPageChanged,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Collapses to zero height for anything other than a price day in the price
                    // dimension.
                    Footer(
                        dayState = dayState,
                        dataDimension = dataDimension,
                        isReducedTaxEnabled = isReducedTaxEnabled,
                        onPriceToggle = onPriceToggle,
                        modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.m),
                    )
                }
            }
        }
    }
}
