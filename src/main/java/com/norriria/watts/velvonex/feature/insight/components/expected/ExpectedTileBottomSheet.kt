/*
 * Shows a modal bottom sheet that compares a utility's actual consumption for the current period
 * with its expected consumption. ExpectedTileBottomSheet hosts the sheet and passes all its inputs
 * unchanged to a private content composable. That composable builds a title, two equal square
 * tiles through Tile and, only when the forecast series has loaded, a line chart. Numbers become
 * tile text through toTileText, and both tiles share one unit label.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.insight.components.expected.chart.ConsumptionVsForecastLineChart
import kotlinx.collections.immutable.toImmutableMap
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import java.time.ZonedDateTime
import java.util.SortedMap

/**
 * Hosts the consumption comparison in a modal sheet. The default sheet state skips the partially
 * expanded stop, so the sheet opens straight to full height. Dismissal is only reported through
 * onDismissRequest, and the caller decides whether to stop composing the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpectedTileBottomSheet(
    granularity: Granularity,
    unit: DeviceUnit?,
    currentHour: ZonedDateTime,
    currentValue: Double?,
    expectedConsumption: Result<ConsumptionData>,
    onDismissRequest: () -> Unit,
    utilitySelected: InsightUtility,
    expected: Result<SortedMap<ZonedDateTime, ConsumptionData>>,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Only the top corners are rounded, and the container and content colors come from the app
    // theme rather than Material defaults.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp),
        containerColor = VelvoNexTheme.colors.surfacePrimary,
        contentColor = VelvoNexTheme.colors.textPrimary,
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        ComposableScreenRenderer(
            expected = expected,
            utilitySelected = utilitySelected,
            granularity = granularity,
            currentHour = currentHour,
            currentValue = currentValue,
            expectedConsumption = expectedConsumption,
            unit = unit
        )
    }
}

/**
 * Renders a square tile with two lines of text in the same heading style: the primary value in the
 * primary text color and the secondary line in the secondary color. The square shape is added on
 * top of the caller's modifier, so a width set by the caller, such as a row weight, also fixes the
 * tile's height. The two false arguments are passed by position to VelvoNexTileContainer.
 */
@Composable
fun Tile(
    icon: Int,
    title: String,
    primaryText: String,
    secondaryText: String,
    modifier: Modifier,
) {
    // Tile is not clickable, so the click handler does nothing
    VelvoNexTileContainer(
        title,
        false,
        false,
        {},
        modifier.aspectRatio(1f),
        icon,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = primaryText,
                style = VelvoNexTheme.typography.headingCTitle,
                color = VelvoNexTheme.colors.textPrimary
            )
            Text(
                text = secondaryText,
                style = VelvoNexTheme.typography.headingCTitle,
                color = VelvoNexTheme.colors.textSecondary
            )
        }
    }
}

/**
 * The sheet's content: the utility's title, the actual and the expected consumption of the period
 * side by side, and the consumption against the forecast across the period.
 */
@Composable
private fun ComposableScreenRenderer(
    expected: Result<SortedMap<ZonedDateTime, ConsumptionData>>,
    utilitySelected: InsightUtility,
    granularity: Granularity,
    currentHour: ZonedDateTime,
    currentValue: Double?,
    expectedConsumption: Result<ConsumptionData>,
    unit: DeviceUnit?,
) {
    // A null unit gives an empty label, so both tiles then show only their number.
    val unitLabel = unit?.label().orEmpty()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VelvoNexTheme.spacing.m)
            .padding(bottom = VelvoNexTheme.spacing.l),
        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.m),
    ) {
        // The when has no else branch, so a new InsightUtility entry will not compile until it is
        // given a title here.
        Text(
            text = stringResource(
                when (utilitySelected) {
                    InsightUtility.ELECTRICITY -> R.string.insights_expectedChart_title_electricity
                    InsightUtility.WATER -> R.string.insights_expectedChart_title_water
                    InsightUtility.HEATING -> R.string.insights_expectedChart_title_heating
                }
            ),
            style = VelvoNexTheme.typography.subHeadline,
            color = VelvoNexTheme.colors.textPrimary,
        )
        // Both tiles take weight 1f, so they split the row's width equally after the s spacing.
        // Because each tile is square, they also end up the same height.
        Row(horizontalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.s)) {
            // The actual value is formatted by magnitude. For example, 12.34 keeps one decimal
            // place, while 1500.2 keeps none.
            Tile(
                icon = R.drawable.flash,
                title = stringResource(R.string.insights_expectedChart_actualTile_title),
                primaryText = currentValue.toTileText(),
                secondaryText = unitLabel,
                modifier = Modifier.weight(1f),
            )
            // The expected value is read only from a Result.Success. Any other Result state falls
            // back to the missing-number text.
            Tile(
                icon = R.drawable.flash,
                title = stringResource(
                    when (granularity) {
                        Granularity.DAY -> R.string.insights_widget_expected_title_today
                        Granularity.WEEK -> R.string.insights_widget_expected_title_week
                        Granularity.MONTH -> R.string.insights_widget_expected_title_month
                        // Year has no expected-period title of its own and uses the empty_string
                        // resource instead.
                        Granularity.YEAR -> R.string.empty_string
                    }
                ),
                primaryText = (expectedConsumption as? Result.Success)?.data?.consumption.toTileText(),
                secondaryText = unitLabel,
                modifier = Modifier.weight(1f),
            )
        }
        // The chart is drawn only on success, where the smart cast gives access to expected.data.
        // While the forecast is loading or has failed, the sheet shows just the title and the
        // tiles, with no placeholder for the chart's space.
        if (expected is Result.Success) {
            // The sorted forecast map is converted to an immutable map before it is passed to the
            // chart. The current hour and value are passed along with it, and the chart is drawn
            // at full width with a fixed height of 200dp.
            ConsumptionVsForecastLineChart(
                granularity = granularity,
                data = expected.data.toImmutableMap(),
                currentHour = currentHour,
                currentValue = currentValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
            )
        }
    }
}

// One decimal below 1000, none from 1000 on, or the missing-number dash when there is no value.
@Composable
private fun Double?.toTileText(): String = this?.let { it.roundToString(if (it >= 1000.0) 0 else 1) } ?: stringResource(R.string.missing_number_value)
