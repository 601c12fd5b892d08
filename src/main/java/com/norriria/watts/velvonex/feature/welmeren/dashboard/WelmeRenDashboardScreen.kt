/*
 * Shows the dashboard for a manually read meter. WelmeRenDashboardScreen collects the view model's
 * UI state, view mode and in-progress deletions, then hands plain values and callbacks to a
 * content composable. That content keeps a pager with one page per year, reports the settled page
 * back to the view model, and lays out a top bar plus a body chosen by ScreenSwitch. The body is
 * either a full-screen spinner or error text, or the yearly totals and charts with an action row
 * and the list of readings. The top-level lists build fixed consumption values for 2024.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import com.norriria.watts.core.common.result.Result
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBar
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.CurrencyUnitSelector
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyList
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.WelmeRenConsumptionChart
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.R.string as WattsUiStrings
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.meter.domain.usecase.DailyMelviRio
import com.norriria.watts.feature.meter.domain.usecase.MonthlyManualConsumption
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import com.norriria.watts.velvonex.feature.welmeren.label
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Two months of 2024 with three daily entries each; the monthly totals are given as literals, not
 * summed from the daily entries. The second February entry has null consumption, so a reading
 * without a computed amount is covered.
 */
val monthlyConsumptions = persistentListOf(
    MonthlyManualConsumption(
        month = YearMonth.of(2024, 1),
        dailyReadings = persistentListOf(
            DailyMelviRio(
                id = "20240101",
                date = LocalDate.of(2024, 1, 1),
                reading = 1000200.0,
                consumptionInUnits = 10.0,
                consumptionInCurrency = 20.0
            ),
            DailyMelviRio(
                id = "20240102",
                date = LocalDate.of(2024, 1, 2),
                reading = 10.0,
                consumptionInUnits = 10.0,
                consumptionInCurrency = 20.0
            ),
            DailyMelviRio(
                id = "20240103",
                date = LocalDate.of(2024, 1, 3),
                reading = 30.0,
                consumptionInUnits = 10.0,
                consumptionInCurrency = 20.0
            )
        ),
        consumptionInUnits = 780.0,
        consumptionInCurrency = 1560.0
    ),
    MonthlyManualConsumption(
        month = YearMonth.of(2024, 2),
        dailyReadings = persistentListOf(
            DailyMelviRio(
                id = "20240201",
                date = LocalDate.of(2024, 2, 1),
                reading = 10.0,
                consumptionInUnits = 10.0,
                consumptionInCurrency = 20.0
            ),
            DailyMelviRio(
                id = "20240202",
                date = LocalDate.of(2024, 2, 2),
                reading = 20.0,
                consumptionInUnits = null,
                consumptionInCurrency = null
            ),
            DailyMelviRio(
                id = "20240203",
                date = LocalDate.of(2024, 2, 3),
                reading = 30.0,
                consumptionInUnits = 10.0,
                consumptionInCurrency = 20.0
            )
        ),
        consumptionInUnits = 780.0,
        consumptionInCurrency = 1560.0
    )
)

/**
 * A single 2024 year wrapping the monthly list above, with the same literal totals as each month.
 */
internal val yearsConsumption = persistentListOf(
    YearlyManualConsumption(
        year = Year.of(2024),
        monthlyConsumptions = monthlyConsumptions,
        consumptionInUnits = 780.0,
        consumptionInCurrency = 1560.0
    )
)

/**
 * Pairs each of the twelve months of 2024 with null, giving a 12-element immutable list of
 * (YearMonth, null).
 */
val yearMonthsOf2024 = (1..12).map {
    YearMonth.of(2024, it) to null
}.toImmutableList()

@Composable
fun WelmeRenDashboardScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onEditMeterClick: () -> Unit,
    onAddReadingClick: () -> Unit,
    viewModel: com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // three values stop updating while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val viewMode by viewModel.viewMode.collectAsStateWithLifecycle()
    val deletingReadings by viewModel.readingsDeleting.collectAsStateWithLifecycle()


    // The view model's handlers are passed as method references, so everything below this call
    // works only with values and lambdas.
    WelmeRenDashboardContent(
        onBack = onBack,
        onClose = onClose,
        onEditMeterClick = onEditMeterClick,
        onAddReadingClick = onAddReadingClick,
        onInFocusIndexChanged = viewModel::onInFocusIndexChanged,
        viewMode = viewMode,
        onSetViewMode = viewModel::onSetViewMode,
        state = state,
        deletingReadings = deletingReadings,
        onDeleteReading = viewModel::onDeleteReading
    )
}

@Composable
internal fun AddReadingAndSettingsIconButtonRow(
    onAddReadingClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier
) {
    // The add button takes weight 1f, so it fills whatever width the 8 dp spacer and the 36 dp
    // icon button leave.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        VelvoNexSlimButton(
            text = stringResource(WattsUiStrings.manual_meter_readings_add_reading),
            onClick = onAddReadingClick,
            modifier = Modifier
                .weight(1f)
                .testTag("welmeRen_readings_button_addReading")
        )

        Spacer(modifier = Modifier.width(8.dp))
            // The kebab button calls onSettingsClick, which ScreenSwitch wires to
            // onEditMeterClick.
            VelvoNexIconButton(
                onClick = onSettingsClick,
                iconRes = R.drawable.ic_kebab,
                colors = VelvoNexIconButtonDefaults.secondaryColors(),
                buttonSize = 36.dp,
                iconSize = 32.dp,
                modifier = Modifier
                    .testTag("welmeRen_readings_button_settings")
            )
    }
}

@Composable
private fun WelmeRenDashboardContent(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onEditMeterClick: () -> Unit,
    onAddReadingClick: () -> Unit,
    onInFocusIndexChanged: (Int) -> Unit,
    viewMode: WelmeRenDashboardViewModel.ViewMode,
    onSetViewMode: (WelmeRenDashboardViewModel.ViewMode) -> Unit,
    state: WelmeRenDashboardUiState,
    deletingReadings: ImmutableMap<String, Result<Unit>?>,
    onDeleteReading: (String) -> Unit
) {
    // The page count is read through a bound reference to yearsCount, so the pager has one page
    // per year the current state reports.
    val pagerState = rememberPagerState(pageCount = state::yearsCount)

    // Reports the page in focus to the view model whenever the pager settles on another page
    LaunchedEffect(pagerState.currentPage) {
        // The value sent is the raw page index, so the view model must map index to year in the
        // same order the pages and chart items use.
        onInFocusIndexChanged(pagerState.currentPage)
    }

    VelvoNexScaffold(
        topBar = {
            ScreenContent(
                state = state,
                onBack = onBack,
                onClose = onClose,
                viewMode = viewMode,
                onSetViewMode = onSetViewMode
            )
        },
        content = { padding ->
            ScreenSwitch(
                state = state,
                padding = padding,
                viewMode = viewMode,
                pagerState = pagerState,
                onAddReadingClick = onAddReadingClick,
                onEditMeterClick = onEditMeterClick,
                deletingReadings = deletingReadings,
                onDeleteReading = onDeleteReading,
            )
        })
}

// Large top bar with back and close, the meter's name and beside it the unit/currency selector
// (a blank unit until a meter is known)
@Composable
private fun ScreenContent(
    state: WelmeRenDashboardUiState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    viewMode: WelmeRenDashboardViewModel.ViewMode,
    onSetViewMode: (WelmeRenDashboardViewModel.ViewMode) -> Unit
) {
    // The selector's unit label falls back to a single space when there is no meter or the meter
    // has no unit.
    VelvoNexLargeTopAppBar(
        title = state.meterName(),
        modifier = Modifier.testTag("welmeRen_readings_meterName_title"),
        onBackClick = onBack,
        onCloseClick = onClose,
        style = VelvoNexTheme.typography.subHeadline,
        content = { CurrencyUnitSelector(unit = state.meter()?.unit?.label() ?: " ", viewMode = viewMode, onSelectDataDimension = onSetViewMode) },
    )
}

// Loading and Error fill the screen; NoData and Success show the yearly pager and the readings
@Composable
private fun ScreenSwitch(
    state: WelmeRenDashboardUiState,
    padding: PaddingValues,
    viewMode: WelmeRenDashboardViewModel.ViewMode,
    pagerState: PagerState,
    onAddReadingClick: () -> Unit,
    onEditMeterClick: () -> Unit,
    deletingReadings: ImmutableMap<String, Result<Unit>?>,
    onDeleteReading: (String) -> Unit,
) {
    // Loading is matched by equality and Error by type. Every other state, including NoData and
    // Success, falls through to the pager layout.
    when (state) {
        WelmeRenDashboardUiState.Loading -> Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }

        is WelmeRenDashboardUiState.Error -> Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(WattsUiStrings.common_error_default),
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textPrimary
            )
        }

        else -> Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp)
        ) {
            // TotalConsumptionRow gets the whole state, not the page, so it shows the view model's
            // reading in focus. The chart is looked up by page index and falls back to an empty
            // list when getChartItemOrNull returns null.
            HorizontalPager(state = pagerState) { page ->
                Column {
                    TotalConsumptionRow(state = state, mode = viewMode, modifier = Modifier.fillMaxWidth())
                    // The chart fills the height it is given, so it gets a fixed one (as the history chart's); unbounded it
                    // took the whole screen and pushed the add-reading row and the readings below it
                    WelmeRenConsumptionChart(
                        chartItems = state.getChartItemOrNull(page) ?: persistentListOf(),
                        modifier = Modifier.height(250.dp)
                    )
                }
            }
            // The action row sits between the pager and the list, outside the pager, so it does
            // not scroll sideways with the years.
            AddReadingAndSettingsIconButtonRow(
                onAddReadingClick = onAddReadingClick,
                onSettingsClick = onEditMeterClick,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
            )
            // weight(1f) gives the list the column height left after the pager and the action row,
            // so the list scrolls within that space.
            ManualReadingsLazyList(
                uiState = state,
                viewMode = viewMode,
                deletingReadings = deletingReadings,
                onDeleteReading = onDeleteReading,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
internal fun TotalConsumptionRow(
    state: WelmeRenDashboardUiState,
    mode: WelmeRenDashboardViewModel.ViewMode,
    modifier: Modifier
) {
    // Recomputed only when state or mode changes. NoData forces 0.0, so an empty meter shows zero,
    // not a blank. Otherwise the value is the in-focus reading's units or currency amount, or null
    // when nothing is in focus.
    val consumption = remember(state, mode) {
        when {
            state is WelmeRenDashboardUiState.NoData -> 0.0
            mode == WelmeRenDashboardViewModel.ViewMode.UNIT -> state.readingInFocus()?.consumptionInUnits
            mode == WelmeRenDashboardViewModel.ViewMode.CURRENCY -> state.readingInFocus()?.consumptionInCurrency
            else -> null
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three texts align by baseline, so the subHeadline year and value line up with the
        // smaller bodySmall unit label.
        Text(
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            text = state.readingInFocus()?.year?.toString() ?: Year.now().toString(),
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier
                .alignByBaseline()
                .testTag("welmeRen_readings_total_unit_month_value"),
            text = when (mode) {
                // Units are passed 0 as the roundToString argument and currency 2; for example,
                // NoData in CURRENCY mode formats 0.0 with 2.
                WelmeRenDashboardViewModel.ViewMode.UNIT -> {
                    consumption?.roundToString(0)
                }

                WelmeRenDashboardViewModel.ViewMode.CURRENCY -> {
                    consumption?.roundToString(2)
                }
            } ?: " ",
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Leaves 2 dp between the value and its unit label.
        Spacer(modifier = Modifier.width(2.dp))

        Text(
            modifier = Modifier.alignByBaseline(),
            text = when (mode) {
                // In UNIT mode the label is the meter's unit, which is null when there is no meter
                // yet. In CURRENCY mode it is the fixed cost_kr string resource.
                WelmeRenDashboardViewModel.ViewMode.UNIT -> {
                    state.meter()?.unit?.label()
                }

                WelmeRenDashboardViewModel.ViewMode.CURRENCY -> {
                    stringResource(WattsUiStrings.cost_kr)
                }
            } ?: " ",
            style = VelvoNexTheme.typography.bodySmall,
            color = VelvoNexTheme.colors.textFaded,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
