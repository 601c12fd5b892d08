/*
 * Renders consumption readings as a scrolling card: for the year in focus, each month gets a
 * header with its total, followed by one swipe-to-delete row per daily reading. The view mode
 * decides whether headers show unit or currency totals and whether daily rows add a cost column
 * next to the unit value. Deletion is driven from outside: swiping calls onDeleteReading with the
 * reading id, and the caller reports progress back through deletingReadings, keyed by the same id.
 * Shared date formatters and the card colour are top-level values, and preview sample data sits at
 * the end.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.swipetodelete.SwipeToDeleteContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.meter.domain.usecase.DailyMelviRio
import com.norriria.watts.feature.meter.domain.usecase.MonthlyManualConsumption
import com.norriria.watts.feature.meter.domain.usecase.YearlyManualConsumption
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardUiState
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel
import com.norriria.watts.velvonex.feature.welmeren.label
import com.norriria.watts.velvonex.feature.welmeren.rememberMelviRioValueFormatter
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds the list body from uiState.readingInFocus(); when that returns null the column has no
 * items, and only the arrangement still depends on the state. Header items carry no key, so they
 * are tracked by position, while daily rows are keyed by reading id.
 */
@Composable
internal fun ManualReadingsLazyList(
    uiState: WelmeRenDashboardUiState,
    viewMode: WelmeRenDashboardViewModel.ViewMode,
    deletingReadings: ImmutableMap<String, Result<Unit>?>,
    onDeleteReading: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A missing meter or unit yields a single space, so the unit suffix stays blank instead of the
    // text showing null.
    val unitLabel = uiState.meter()?.unit?.label() ?: " "
    val currencyLabel = stringResource(R.string.cost_kr)
    // Clip and background share radiusM so the fill matches the clipped corners; the top inset
    // sits on the modifier, outside the scrolling area, while the side and bottom insets are
    // content padding that scrolls with the items.
    LazyColumn(
        modifier = modifier
            .clip(VelvoNexTheme.shapes.radiusM)
            .background(
                shape = VelvoNexTheme.shapes.radiusM,
                color = ListBackgroundColor
            )
            .padding(top = 16.dp),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = when (uiState) {
            is WelmeRenDashboardUiState.NoData,
            is WelmeRenDashboardUiState.Error -> Arrangement.Center
            else -> Arrangement.Top
        },
        content = {
            uiState.readingInFocus()?.let { yearly ->
                yearly.monthlyConsumptions.forEach { monthly ->
                    item {
                        // One header per month; for example, month 2024-01 formats to "January
                        // 2024" in an English default locale, and the total shown is in units or
                        // currency depending on viewMode.
                        MonthConsumptionHeader(
                            label = monthly.month.format(monthYearFormatter),
                            unitValue = when (viewMode) {
                                WelmeRenDashboardViewModel.ViewMode.UNIT -> monthly.consumptionInUnits
                                WelmeRenDashboardViewModel.ViewMode.CURRENCY -> monthly.consumptionInCurrency
                            },
                            costLabel = when (viewMode) {
                                WelmeRenDashboardViewModel.ViewMode.UNIT -> unitLabel
                                WelmeRenDashboardViewModel.ViewMode.CURRENCY -> currencyLabel
                            },
                            modifier = Modifier
                        )
                    }
                    // Keys must be unique across all months of the year, since LazyColumn rejects
                    // duplicate keys; stable keys also let animateItem move rows when a deleted
                    // reading disappears. An id absent from deletingReadings passes null to the
                    // container, and in UNIT mode the daily cost is dropped so only the unit value
                    // shows.
                    items(
                        items = monthly.dailyReadings,
                        key = { it.id },
                        itemContent = { reading ->
                            SwipeToDeleteContainer(
                                onDelete = { onDeleteReading(reading.id) },
                                result = deletingReadings[reading.id],
                                modifier = Modifier.animateItem(),
                                content = {
                                    DailyConsumptionItem(
                                        label = reading.date.format(dayFormatter),
                                        unitValue = reading.consumptionInUnits,
                                        costValue = reading.consumptionInCurrency
                                            .takeIf { viewMode == WelmeRenDashboardViewModel.ViewMode.CURRENCY },
                                        costLabel = currencyLabel,
                                        unitLabel = unitLabel
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * Lays out one daily row: a label on the left half, an optional unit value with icon, then a
 * right-aligned cost cell on the other half.
 */
@Composable
internal fun DailyConsumptionItem(
    label: String,
    unitValue: Double?,
    costValue: Double?,
    costLabel: String,
    unitLabel: String,
    modifier: Modifier = Modifier,
) {
    // Read from the theme during composition because the drawBehind lambda runs in the draw phase,
    // where composable theme lookups are not allowed.
    val borderColor = VelvoNexTheme.colors.borderTertiary
    Row(
        modifier = modifier
            .heightIn(min = 34.dp)
            .drawBehind {
                // Dashed separator along the bottom edge: 10 px dash, 10 px gap, 2.5 px stroke,
                // all in raw pixels rather than dp, so it looks thinner on dense screens.
                drawLine(
                    color = borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 2.5f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                )
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the cost cell each take weight 0.5, so they split equally whatever
            // width is left after the fixed-width spacer and unit block.
            Text(
                text = label,
                modifier = Modifier
                    .weight(0.5f),
                style = VelvoNexTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = VelvoNexTheme.colors.textPrimary,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // A null unitValue hides both the icon and the unit text; the row keeps the label and
            // the cost cell.
            if (unitValue != null) {
                // The end padding sits inside the 17 dp size, leaving 13 dp for the glyph plus a 4
                // dp gap before the value.
                Icon(
                    painter = painterResource(id = 2131231075),
                    contentDescription = null,
                    modifier = Modifier
                        .size(17.dp)
                        .padding(end = 4.dp),
                    tint = VelvoNexTheme.colors.iconPrimary
                )

                // A minimum width of 70 dp with end alignment keeps unit values right-aligned in a
                // column across rows with differing digit counts.
                Text(
                    modifier = Modifier
                        .widthIn(min = 70.dp),
                    text = "${rememberMelviRioValueFormatter().format(unitValue)} $unitLabel",
                    style = VelvoNexTheme.typography.bodySmall,
                    textAlign = TextAlign.End,
                    color = VelvoNexTheme.colors.textPrimary
                )
            }

            // The weighted cell is laid out even when costValue is null, so in UNIT mode the label
            // keeps the same half-share width and the row does not reflow when the mode changes.
            Row(
                modifier = Modifier
                    .weight(0.5f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // The spacer is added only when there is a cost, separating it from the unit text.
                if (costValue != null) {
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    Text(
                        text = "${
                            rememberMelviRioValueFormatter().format(costValue)
                        } $costLabel",
                        textAlign = TextAlign.End,
                        color = VelvoNexTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = VelvoNexTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Month header; its three texts align on their text baselines, which overrides the Top alignment
 * and lines up the smaller bodySmall label with the subHeadline texts.
 */
@Composable
private fun MonthConsumptionHeader(
    label: String,
    unitValue: Double?,
    costLabel: String,
    modifier: Modifier
) {
    // Paints surfaceCard, the same colour ListBackgroundColor gives the list, so the header
    // matches the card behind it.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .background(VelvoNexTheme.colors.surfaceCard)
    ) {
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = unitValue?.let {
                // A null total shows a fixed string resource instead of a number; the test tag
                // lets UI tests find the monthly value.
                rememberMelviRioValueFormatter().format(it)
            } ?: stringResource(2131952981),
            modifier = Modifier
                .alignByBaseline()
                .testTag("welmeRen_readings_unit_each_month_value"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary
        )

        // Only 2 dp separates the value from its unit or currency label so they read as one
        // amount.
        Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = costLabel,
            modifier = Modifier.alignByBaseline(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VelvoNexTheme.typography.bodySmall,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
}

/**
 * These top-level formatters are built once and capture the default locale at that moment, so a
 * later locale change is not picked up. For example, "EEE dd" turns 2024-01-01 into "Mon 01" in an
 * English locale.
 */
private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
internal val dayFormatter = DateTimeFormatter.ofPattern("EEE dd")

/**
 * A composable getter, so the colour is looked up from the current theme at each use rather than
 * fixed at initialisation.
 */
internal val ListBackgroundColor: Color
    @Composable get() = VelvoNexTheme.colors.surfaceCard

/**
 * Sample data for previews: ids are date strings, unique across both months as the list keys
 * require, and the second February day has its last two values null to cover missing data. The
 * month totals are fixed numbers, not sums of the daily rows.
 */
private val previewMonthlyConsumption = persistentListOf(
    MonthlyManualConsumption(
        month = YearMonth.of(2024, 1),
        dailyReadings = persistentListOf(
            DailyMelviRio(
                "20240101",
                LocalDate.of(2024, 1, 1),
                10.0,
                10.0,
                20.0,
            ),
            DailyMelviRio(
                "20240102",
                LocalDate.of(2024, 1, 2),
                10.0,
                10.0,
                20.0,
            ),
            DailyMelviRio(
                "20240103",
                LocalDate.of(2024, 1, 3),
                30.0,
                10.0,
                20.0,
            )
        ),
        consumptionInUnits = 1560.0,
        consumptionInCurrency = 780.00,
    ),
    MonthlyManualConsumption(
        month = YearMonth.of(2024, 2),
        dailyReadings = persistentListOf(
            DailyMelviRio(
                "20240201",
                LocalDate.of(2024, 2, 1),
                10.0,
                10.0,
                20.0,
            ),
            DailyMelviRio(
                "20240202",
                LocalDate.of(2024, 2, 2),
                20.0,
                null,
                null,
            ),
            DailyMelviRio(
                "20240203",
                LocalDate.of(2024, 2, 3),
                30.0,
                10.0,
                20.0,
            )
        ),
        consumptionInUnits = 1560.0,
        consumptionInCurrency = 780.00,
    )
)

/**
 * Wraps both sample months into a single 2024 year, the same shape whose monthlyConsumptions the
 * list iterates.
 */
private val previewYearlyConsumption = persistentListOf<YearlyManualConsumption>(
    YearlyManualConsumption(
        year = Year.of(2024),
        monthlyConsumptions = previewMonthlyConsumption,
        consumptionInUnits = 1560.0,
        consumptionInCurrency = 780.0
    ),
)
