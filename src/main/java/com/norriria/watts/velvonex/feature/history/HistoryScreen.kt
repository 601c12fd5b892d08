/*
 * Builds the history screen, which shows one of three utilities (electricity, water, heating) at a
 * time and shares one granularity, data dimension and date label among them. HistoryScreen reads
 * the location, granularity, dimension and starting tab from HistoryViewModel and keeps the
 * current tab in saveable state. Effects keyed on the tab, the granularity and the dimension push
 * those choices into the view model of the selected utility only. HistoryContent lays out the
 * header, the selectors, the date label and the back-to-latest button, then passes the chosen
 * utility to a content lambda that draws the matching history composable. dateLabel turns a
 * LocalDateTime into a period label for a granularity.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.appbar.rememberVelvoNexDropDownTopAppBarState
import com.norriria.watts.core.ui.components.AnimatedTabContentSwitcher
import com.norriria.watts.core.ui.components.Selection
import com.norriria.watts.core.ui.components.SelectorWidth
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.VelvoNexSelector
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.appbar.LocationTopAppBar
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.history.components.UtilitySelector
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryContent
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContent
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility.ELECTRICITY
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility.HEATING
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility.WATER
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryContent
import com.norriria.watts.velvonex.feature.history.water.WaterHistoryViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import java.util.Locale as JavaLocale

/**
 * Owns the tab state and connects HistoryViewModel to the three utility view models. Granularity,
 * dimension and tab changes reach a utility view model only while its tab is selected. Child
 * composables report the date text back through onSetDateText, which replaces selectedDate.
 */
@Composable
fun HistoryScreen(
    historyViewModel: HistoryViewModel,
    appBarViewModel: LocationTopAppBarViewModel,
    electricityViewModel: ElectricityHistoryViewModel,
    waterViewModel: WaterHistoryViewModel,
    heatingViewModel: HeatingHistoryViewModel,
    onNavigateToDevice: (LocationId?, UtilityType) -> Unit,
    onCreateLocation: () -> Unit,
    onOpenNotificationCenter: () -> Unit,
    onAddPricePlanClick: (String) -> Unit,
    onAddMeterClick: () -> Unit,
    onChangeLocation: (
        granularity: Granularity?,
        selection: HistoryUtility?,
        dataDimension: DataDimension?
    ) -> Unit,
    modifier: Modifier = Modifier,
) {
    // currentLocation is a Result, so the location effect below acts only once it is Success;
    // targetLocationId is the id the screen is asked to show.
    val currentLocationResult by historyViewModel.currentLocation.collectAsStateWithLifecycle()
    val currentLocationId by historyViewModel.targetLocationId.collectAsStateWithLifecycle()
    var selectedDate by remember {
        // Until a utility's content reports its own label, the date label is today's date in the
        // default locale's medium style.
        mutableStateOf(LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
    }
    // Granularity, dimension and available dimensions are held by HistoryViewModel; this screen
    // only forwards them to the utility view model of the current tab.
    val granularity by historyViewModel.granularity.collectAsStateWithLifecycle()
    val initialSelection by historyViewModel.initialUtilitySelection.collectAsStateWithLifecycle()
    // Keyed on initialSelection, so a new value from the view model discards the locally saved tab
    // and starts from that value. Because the tab effect writes the current tab back as the
    // initial selection, the recreated state holds the same tab.
    val tabSelectionState = rememberSaveable(initialSelection) { mutableStateOf(initialSelection) }
    var tabSelection by tabSelectionState
    val availableDimensions by historyViewModel.availableDimensions
        .collectAsStateWithLifecycle()
    val dataDimension by historyViewModel.dataDimension.collectAsStateWithLifecycle()

    // Runs whenever the loaded location or the target id changes. If the load succeeded and a
    // non-null target differs from the loaded location's id, the caller is told to change location
    // with the current granularity, tab and dimension so they carry over. For example, a target of
    // B while A is loaded triggers the callback, and so does a non-null target when the loaded
    // data is null. Loading and error results do nothing.
    LaunchedEffect(currentLocationResult, currentLocationId) {
        when (val location = currentLocationResult) {
            is Result.Success -> {
                val selectedLocation = currentLocationId

                if (selectedLocation != null && currentLocationId != location.data?.id) {
                    onChangeLocation(granularity, tabSelection, dataDimension)
                }
            }

            else -> {}
        }
    }
    val topAppbarState = rememberVelvoNexDropDownTopAppBarState()
    // This also runs on first composition, so the first shown utility starts at its latest period.
    // Only the view model of the selected tab is moved; the others keep their position until they
    // are selected.
    // The shown utility's view model collects its data, and its dimensions are mirrored into the
    // history view model; the others stop collecting.
    LaunchedEffect(tabSelection) {
        // The state holder is passed rather than its current value.
        UtilitySelectionEffect(this, electricityViewModel, heatingViewModel, waterViewModel, historyViewModel, tabSelectionState)
    }
    // Each change of tabSelection starts this coroutine again, so selecting a tab moves its view
    // model back to the latest period.
    LaunchedEffect(tabSelection) {
        when (tabSelection) {
            HistoryUtility.ELECTRICITY -> {
                electricityViewModel.onBackToLatest()
            }

            HistoryUtility.WATER -> {
                waterViewModel.onBackToLatest()
            }

            HistoryUtility.HEATING -> {
                heatingViewModel.onBackToLatest()
            }
        }
        // This runs after the tab's own view model has moved to latest. The stored selection is
        // read only by a newly created view model, so writing it back does not move the tab.
        historyViewModel.updateInitialUtilitySelection(tabSelection)
    }

    // Keyed on both values, so a tab that was not selected when the granularity changed receives
    // the current granularity as soon as it is selected.
    LaunchedEffect(granularity, tabSelection) {
        when (tabSelection) {
            HistoryUtility.ELECTRICITY -> {
                electricityViewModel.onSelectGranularity(granularity)
            }

            HistoryUtility.WATER -> {
                waterViewModel.onSelectGranularity(granularity)
            }

            HistoryUtility.HEATING -> {
                heatingViewModel.onSelectGranularity(granularity)
            }
        }
    }

    // Only the selected tab's flow is collected. Each branch is its own call site, so after a tab
    // switch the value starts at false until the new flow emits.
    val isBackButtonShown by when (tabSelection) {
        ELECTRICITY -> electricityViewModel.isBackToLatestButtonShown.collectAsStateWithLifecycle(false)
        HEATING -> heatingViewModel.isBackToLatestButtonShown.collectAsStateWithLifecycle(false)
        WATER -> waterViewModel.isBackToLatestButtonShown.collectAsStateWithLifecycle(false)
    }

    // Like the granularity effect, this sends the shared dimension only to the selected tab's view
    // model, both on a dimension change and on a tab switch.
    LaunchedEffect(dataDimension, tabSelection) {
        when (tabSelection) {
            ELECTRICITY -> electricityViewModel.onSelectDataDimension(dataDimension)
            WATER -> waterViewModel.onSelectDataDimension(dataDimension)
            HEATING -> heatingViewModel.onSelectDataDimension(dataDimension)
        }
    }

    // Set from the electricity chart's focus mode; heating and water never change it.
    var showDatePicker by remember { mutableStateOf(false) }

    VelvoNexScaffold(
        topBar = {
            LocationTopAppBar(
                state = topAppbarState,
                onLocationSelected = {
                    onNavigateToDevice(it, UtilityType.ELECTRICITY)
                },
                onCreateLocationClicked = onCreateLocation,
                onOpenNotificationCenter = onOpenNotificationCenter,
                viewModel = appBarViewModel,
                modifier = Modifier,
                actions = {
                    Row(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Builds one option per entry of granularityLabels, in the map's order
                        // (day, week, month, year), with a test tag from the lowercased enum name,
                        // for example WEEK gives "history_granularitySelection_week". A choice
                        // goes to historyViewModel.setGranularity and comes back through the
                        // granularity state, which drives the effect that forwards it to the
                        // current tab.
                        VelvoNexSelector(
                            availableSelections = granularityLabels
                                .map { (granularity, labelRes) ->
                                    Selection(
                                        name = stringResource(labelRes),
                                        value = granularity,
                                        testTag = "history_granularitySelection_${granularity.name.lowercase()}"
                                    )
                                }
                                .toImmutableSet(),
                            selectedValue = granularity,
                            selectorWidth = SelectorWidth.WrapContent,
                            containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
                            modifier = Modifier.weight(1f, false),
                            indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
                            onSelected = {
                                historyViewModel.setGranularity(it)
                            }
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        HistoryContent(
            selection = tabSelection,
            modifier = modifier.padding(paddingValues),
            availableDimensions = availableDimensions,
            selectedDimension = dataDimension,
            backToLatestButtonShown = isBackButtonShown,
            dateLabel = selectedDate,
            onSelectedDimensionChanged = { newDimension ->
                when (tabSelection) {
                    // The new dimension goes straight to the tab's view model; the selector's
                    // shown value still comes from historyViewModel.dataDimension.
                    ELECTRICITY -> electricityViewModel.onSelectDataDimension(newDimension)
                    HEATING -> heatingViewModel.onSelectDataDimension(newDimension)
                    WATER -> waterViewModel.onSelectDataDimension(newDimension)
                }
            },
            onUtilitySelectionChanged = { newSelection ->
                tabSelection = newSelection
            },
            onBackClick = {
                when (tabSelection) {
                    // Same action as the effect that runs on a tab change, but here it is
                    // triggered by the button.
                    ELECTRICITY -> electricityViewModel.onBackToLatest()
                    HEATING -> heatingViewModel.onBackToLatest()
                    WATER -> waterViewModel.onBackToLatest()
                }
            }
        ) { utilitySelection ->
            when (utilitySelection) {
                // The electricity content passes a nullable id, and a null id is dropped before
                // onAddPricePlanClick is called; heating and water pass the callback unchanged.
                ELECTRICITY -> ElectricityHistoryContent(
                    viewModel = electricityViewModel,
                    onSetDateText = {
                        selectedDate = it
                    },
                    onAddPricePlanClick = { it?.let(onAddPricePlanClick) },
                    onAddMeterClick = onAddMeterClick,
                    onChangeChartFocusMode = { showDatePicker = it }
                )

                HEATING -> HeatingHistoryContent(
                    viewModel = heatingViewModel,
                    onSetDateText = {
                        selectedDate = it
                    },
                    onAddPricePlanClick = onAddPricePlanClick,
                    onAddMeterClick = onAddMeterClick,
                    onChangeChartFocusMode = {}
                )

                WATER -> WaterHistoryContent(
                    viewModel = waterViewModel,
                    onSetDateText = {
                        selectedDate = it
                    },
                    onAddPricePlanClick = onAddPricePlanClick,
                    onAddMeterClick = onAddMeterClick,
                    onChangeChartFocusMode = {}
                )
            }
        }
    }
}

/**
 * Wraps the animated switcher in a column that scrolls vertically. The given modifier applies to
 * the switcher, not the scrolling column. Easing and duration default to the theme's emphasized
 * decelerate curve and medium movement duration.
 */
@Composable
private fun AnimatedUtilitySwitcher(
    utility: HistoryUtility,
    modifier: Modifier = Modifier,
    easing: Easing = VelvoNexTheme.easing.emphasizedDecelerate,
    duration: Int = VelvoNexTheme.animationDuration.movementMedium,
    content: @Composable AnimatedContentScope.(HistoryUtility) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedTabContentSwitcher(
            utilityType = utility,
            modifier = modifier,
            easing = easing,
            duration = duration,
            content
        )
        // Leaves 150dp of scroll room under the content.
        Spacer(modifier = Modifier.height(150.dp))
    }
}

/**
 * Shows the date as a disabled button, so it is not clickable. Its disabled colours are overridden
 * to the card surface and primary text so it stays readable.
 */
@Composable
private fun DetailsDateTimeRow(
    label: String,
    modifier: Modifier = Modifier
) {
    VelvoNexSlimButton(
        text = label,
        onClick = {},
        modifier = modifier.testTag("price_priceDetails_title_price_date"),
        enabled = false,
        colors = VelvoNexButtonDefaults.invertedColors().copy(
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContentColor = VelvoNexTheme.colors.textPrimary
        )
    )
}

/**
 * Stacks, from top to bottom, the header row (title, help link, dimension selector), the date and
 * back-to-latest row, the utility selector and the animated utility content. Selection changes go
 * out through the callbacks and are not applied here.
 */
@Composable
private fun HistoryContent(
    selection: HistoryUtility,
    availableDimensions: ImmutableSet<DataDimension>,
    selectedDimension: DataDimension,
    backToLatestButtonShown: Boolean,
    onSelectedDimensionChanged: (DataDimension) -> Unit,
    onUtilitySelectionChanged: (HistoryUtility) -> Unit,
    onBackClick: () -> Unit,
    dateLabel: String,
    modifier: Modifier = Modifier,
    content: @Composable (HistoryUtility) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = VelvoNexTheme.spacing.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VelvoNexTheme.spacing.xs + CURRENCY_SYMBOL_OFFSET.dp,
                    top = 8.dp,
                    end = VelvoNexTheme.spacing.xs,
                    bottom = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.velvonex_history_screen_title),
                        modifier = Modifier
                            .weight(1f, false)
                            .testTag("history_view_title"),
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.subHeadline
                    )

                    val uriHandler = LocalUriHandler.current
                    val locale = Locale.current
                    // The help link opens the history page in the device's language.
                    VelvoNexIconButton(
                        onClick = ExternalLinkOpener(uriHandler, locale, 0),
                        iconRes = R.drawable.ic_external_link,
                        modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
                        colors = VelvoNexIconButtonDefaults.fadedColors(),
                        buttonSize = 24.dp,
                        iconSize = 16.dp
                    )
                }

                val context = LocalContext.current
                // The calculation lambda of remember cannot call composables, so labels come from
                // context.getString or the unit labels read here instead of stringResource. The
                // list is rebuilt only when availableDimensions changes.
                val unitLabels = availableDimensions.filterIsInstance<DataDimension.Unit>()
                    .associate { it.unit to it.unit.label() }
                // Each dimension maps to one Selection: Currency gets the price string and Unit
                // gets its unit label. The set keeps the order of availableDimensions.
                val dimensionItems = remember(availableDimensions) {
                    availableDimensions.map { dimension ->
                        when (dimension) {
                            is DataDimension.Currency -> Selection<DataDimension>(
                                name = context.getString(R.string.history_dropdown_dimension_price),
                                value = dimension,
                                testTag = "history_utilitySection_price"
                            )

                            is DataDimension.Unit -> Selection<DataDimension>(
                                name = unitLabels.getValue(dimension.unit),
                                value = dimension,
                                testTag = "history_utilitySection_unit"
                            )
                        }
                    }.toImmutableSet()
                }
                // Selecting an option only calls onSelectedDimensionChanged; the shown value
                // changes when the caller passes a new selectedDimension.
                VelvoNexSelector(
                    availableSelections = dimensionItems,
                    selectedValue = selectedDimension,
                    selectorWidth = SelectorWidth.WrapContent,
                    containerBackgroundColor = VelvoNexTheme.colors.surfaceSecondary,
                    indicatorBackgroundColor = VelvoNexTheme.colors.surfaceCard,
                    onSelected = onSelectedDimensionChanged
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A blank label removes the date button entirely instead of showing an empty one.
                if (dateLabel.isNotBlank()) {
                    DetailsDateTimeRow(
                        label = dateLabel,
                        modifier = Modifier.testTag("history_date")
                    )
                }
                // Springs the alpha to 1 when the button is shown and to 0 when it is hidden. The
                // hidden button keeps its place in the row, and enabled follows the same flag so
                // an invisible button cannot be clicked.
                val buttonAlpha by animateFloatAsState(
                    targetValue = if (backToLatestButtonShown) 1F else 0F,
                    label = "Back to now button alpha",
                    animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Tapping calls onBackClick, which moves the selected tab's view model back to the
                // latest period.
                VelvoNexSlimButton(
                    text = stringResource(R.string.velvonex_price_back_to_now_button),
                    onClick = { onBackClick() },
                    modifier = Modifier
                        .alpha(buttonAlpha)
                        .testTag("price_button_backToNow"),
                    enabled = backToLatestButtonShown,
                    colors = VelvoNexButtonDefaults
                        .invertedColors()
                        .copy(
                            containerColor = VelvoNexTheme.colors.surfaceSecondary
                        )
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null utility from the selector is ignored, so the tab stays as it is.
            UtilitySelector(
                utility = selection,
                onDeviceTypeUiSelected = { it?.let(onUtilitySelectionChanged) }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The content lambda gets the utility chosen by the switcher, which may differ from
        // selection while the change animates.
        AnimatedUtilitySwitcher(
            utility = selection
        ) { utility ->
            content(utility)
        }

        // Adds 120dp of space below the scrolling content area.
        Spacer(modifier = Modifier.height(120.dp))
    }
}

/**
 * mapOf keeps insertion order, so the granularity selector lists the entries in this order.
 */
private val granularityLabels = mapOf<Granularity, Int>(
    Granularity.DAY to R.string.velvonex_granularity_day_label,
    Granularity.WEEK to R.string.velvonex_granularity_week_label,
    Granularity.MONTH to R.string.velvonex_granularity_month_label,
    Granularity.YEAR to R.string.velvonex_granularity_year_label,
)

/**
 * ofPattern without a locale takes the default format locale once, when these values are first
 * created. dateLabel applies the requested locale to them before formatting.
 */
private val fullDateFormatter = DateTimeFormatter.ofPattern("E d MMM yyyy")
/**
 * Used twice by the week label, once for the first day and once for the last day of the week.
 */
private val dayMonthYearFormatter = DateTimeFormatter.ofPattern("d. MMM yyyy")
private val monthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
private val yearFormatter = DateTimeFormatter.ofPattern("yyyy")

/**
 * Every pattern has only date fields, so the time part of the receiver never appears in the label.
 * Day, week and month apply the given locale to their formatter before formatting; year formats
 * with yearFormatter as is.
 */
fun LocalDateTime.dateLabel(granularity: Granularity, locale: JavaLocale): String {
    return when (granularity) {
        Granularity.DAY -> format(fullDateFormatter.withLocale(locale))
        Granularity.WEEK -> {
            // Weeks are labelled with their first and last day, of the ISO week (Monday to Sunday) the chart's pages hold
            val weekStart = with(TemporalAdjusters.previousOrSame(WeekFields.ISO.firstDayOfWeek))
            val start = weekStart.format(dayMonthYearFormatter.withLocale(locale))
            // Adding 6 days to the Monday gives the Sunday, so both ends of the range fall in the
            // same week.
            val end = weekStart.plusDays(6).format(dayMonthYearFormatter.withLocale(locale))
            "$start - $end"
        }

        Granularity.MONTH -> format(monthYearFormatter.withLocale(locale))
        Granularity.YEAR -> format(yearFormatter)
    }
}

/**
 * Read as dp and added to the start padding of the header column.
 */
private const val CURRENCY_SYMBOL_OFFSET = 20
