/*
 * Builds the savings bottom sheet from a ready performance state. PerformanceBottomSheet keeps the
 * chosen dimension, currency or CO2, as local state. It sums each target's daily values into
 * rounded totals for the legend and hands both to PerformanceBottomSheetContent, along with a
 * setter callback. The content stacks a header, the chart with its legend, and a row of two
 * savings tiles. The chart drops the prosumer series, while the legend totals still include it;
 * everything below the top composable is driven by parameters only.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.ExternalLinkOpener
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles.PerformanceTileTokens
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Dimension.CURRENCY
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Target.CONSUMER
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Target.HOMEGRID
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Target.PROSUMER
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState.Ready
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.TileValueAndUnit
import java.time.LocalDate
import kotlin.math.roundToInt

@Composable
fun PerformanceBottomSheet(
    performanceUiState: Ready,
    modifier: Modifier = Modifier
) {
    // Starts at CURRENCY. It is held with remember rather than rememberSaveable, so it goes back
    // to CURRENCY whenever this composable leaves composition or the activity is recreated.
    var performanceDimension by remember { mutableStateOf(DailyPerformance.Dimension.CURRENCY) }

    // Recomputed only when the state or the dimension changes. Both branches look up the selected
    // dimension with getValue, so the daily map must contain it. The target lookups below likewise
    // throw NoSuchElementException if HOMEGRID, PROSUMER or CONSUMER is missing.
    val dailyChartLegendData = remember(performanceUiState, performanceDimension) {
        val dailyData = when (performanceDimension) {
            CURRENCY -> performanceUiState.daily.values.getValue(CURRENCY)
            DailyPerformance.Dimension.CO2 -> performanceUiState.daily.values.getValue(DailyPerformance.Dimension.CO2)
        }
        // Example: HOMEGRID daily values 1.4 and 2.3 sum to 3.7, which roundedTotal turns into 4L;
        // an empty daily map sums to 0 and gives 0L.
        val totalByTarget: Map<DailyPerformance.Target, Long> = mapOf(
            HOMEGRID to roundedTotal(dailyData.getValue(HOMEGRID)),
            PROSUMER to roundedTotal(dailyData.getValue(PROSUMER)),
            CONSUMER to roundedTotal(dailyData.getValue(CONSUMER))
        )

        ChartLegendData(totalByTarget)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Writing the lambda's argument into the state recomposes this function, which rebuilds
        // the legend totals above and makes the content pick the matching savings and unit.
        PerformanceBottomSheetContent(
            performanceUiState = performanceUiState,
            performanceDimension = performanceDimension,
            onPerformanceDimensionChanged = { performanceDimension = it },
            chartLegendData = dailyChartLegendData,
        )
    }
}

// Sum of the daily values, rounded; 0 when the sum cannot be rounded to an Int.
internal fun roundedTotal(
    dailyData: Map<LocalDate, Float>
) = dailyData.values.sum().roundToIntOrNull()?.toLong() ?: 0L

/**
 * Stateless layout of the sheet: the themed, shaped background fills the available space, the
 * header sits on top, the chart takes whatever height the spacers and the tiles row leave, and a
 * 46 dp spacer closes the bottom.
 */
@Composable
internal fun PerformanceBottomSheetContent(
    performanceUiState: Ready,
    performanceDimension: DailyPerformance.Dimension,
    onPerformanceDimensionChanged: (DailyPerformance.Dimension) -> Unit,
    chartLegendData: ChartLegendData,
    modifier: Modifier = Modifier
) {
    // The chart shows every target except the prosumer one.
    val dailyDataWithoutProsumer = remember(performanceUiState.daily) {
        // Keyed on the daily data alone, so switching dimension reuses the filtered map and the
        // chart picks the dimension itself. The legend data is built from the unfiltered map,
        // which is why it can still show a prosumer total.
        performanceUiState.daily.values.mapValues { dimensionToTarget ->
            dimensionToTarget.value.filterNot { it.key == PROSUMER }
        }
    }
    // The tiles show the savings of the selected dimension: the period, then all time.
    val savings = if (performanceDimension == CURRENCY) performanceUiState.savings.currency else performanceUiState.savings.co2
    // Both tokens are composable getters that read the current theme, so they can only be read
    // inside a composable like this one.
    val tileBackgroundColor = PerformanceTileTokens.tileBackgroundColor
    val bottomSheetShape = PerformanceTileTokens.shape
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = tileBackgroundColor, shape = bottomSheetShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TileHeader(
            performanceDimension = performanceDimension,
            onPerformanceDimensionChanged = onPerformanceDimensionChanged,
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, end = 20.dp, top = 8.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // weight(1f) comes from ColumnScope and gives the chart all the height left once the
        // header, the spacers and the tiles row are measured.
        PerformanceChartWithLegend(
            dailyDataWithoutProsumer,
            performanceDimension,
            chartLegendData,
            Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // IntrinsicSize.Max sets the row's height to the tallest tile's intrinsic height before
        // measuring, and weight(1f) on each tile splits the remaining width evenly around the 10
        // dp spacer.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shows the selected dimension's period savings as a whole number, so 9999.4 becomes
            // 9999. roundToInt throws IllegalArgumentException on NaN, so absolute must be a real
            // number. The unit is the literal kr or kg, chosen by the dimension.
            VelvoNexTileContainer(
                stringResource(R.string.velvonex_dashboard_energy_sharing_yearly),
                false,
                false,
                {},
                modifier = Modifier
                    .heightIn(min = 150.dp)
                    .weight(1f),
                icon = R.drawable.ic_baseline_savings,
                content = {
                    SavingsTileContent(
                        boxScope = this,
                        value = savings.period.absolute.roundToInt(),
                        unit = if (performanceDimension == CURRENCY) "kr" else "kg"
                    )
                }
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Same as the first tile but fed the all-time savings; both tiles pass an empty click
            // handler.
            VelvoNexTileContainer(
                stringResource(R.string.velvonex_dashboard_production_yearly),
                false,
                false,
                {},
                modifier = Modifier
                    .heightIn(min = 150.dp)
                    .weight(1f),
                icon = R.drawable.ic_baseline_savings,
                content = {
                    SavingsTileContent(
                        boxScope = this,
                        value = savings.allTime.absolute.roundToInt(),
                        unit = if (performanceDimension == CURRENCY) "kr" else "kg"
                    )
                }
            )
        }
        Spacer(modifier = Modifier.height(46.dp))
    }
}

/**
 * Single-row header: a 24 dp icon, a one-line headline that ellipsizes when too long, and a help
 * icon button. A trailing weighted spacer takes any width left over, so the items stay at the
 * start.
 */
@Composable
private fun TileHeader(
    performanceDimension: DailyPerformance.Dimension,
    onPerformanceDimensionChanged: (DailyPerformance.Dimension) -> Unit,
    modifier: Modifier
) {
    // The URI handler and the current locale are read from composition and given to
    // ExternalLinkOpener, whose instance serves as the help button's click handler.
    val handler = LocalUriHandler.current
    val locale = Locale.current

    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_savings),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = PerformanceTileTokens.headerIconColor
        )
        Spacer(modifier = Modifier.width(VelvoNexTheme.spacing.xs))
        Text(
            text = stringResource(R.string.statistics_savings_performance_headline),
            color = PerformanceTileTokens.generalTextColor,
            style = PerformanceTileTokens.expandedTileHeaderTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        VelvoNexIconButton(
            onClick = ExternalLinkOpener(handler, locale, 1),
            colors = VelvoNexIconButtonDefaults.fadedColors(),
            iconRes = R.drawable.ic_question_circled,
            modifier = Modifier.padding(horizontal = VelvoNexTheme.spacing.xs),
            iconSize = 24.dp,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Takes the BoxScope as a parameter instead of being an extension, and uses it through with() to
 * align the value at the tile's bottom start with 10 dp start padding. The Int is shown via
 * toString, without grouping.
 */
@Composable
internal fun SavingsTileContent(
    boxScope: BoxScope,
    value: Int,
    unit: String
) {
    TileValueAndUnit(
        value = value.toString(),
        unit = unit,
        modifier = with(boxScope) { Modifier.align(Alignment.BottomStart) }
            .padding(start = 10.dp)
    )
}

/**
 * Fixed sample state. Its daily map resolves to a single CURRENCY entry holding a zero for today
 * under each target, and it has no CO2 entry; LocalDate.now() is read once, when the value is
 * first initialised.
 */
val previewState = Ready(
            savings = Ready.Savings(
                currency = Ready.Savings.SavingsByDuration(
                    period = Ready.Savings.SavingsByDuration.SavingsValues(
                        absolute = 9999.0,
                        percentage = 75.6
                    ),
                    allTime = Ready.Savings.SavingsByDuration.SavingsValues(
                        absolute = 1200.0,
                        percentage = 11.0
                    ),
                ),
                co2 = Ready.Savings.SavingsByDuration(
                    period = Ready.Savings.SavingsByDuration.SavingsValues(
                        absolute = 2021.0,
                        percentage = 83.0
                    ),
                    allTime = Ready.Savings.SavingsByDuration.SavingsValues(
                        absolute = 800.0,
                        percentage = 5.0
                    ),
                )
            ),
            daily = Ready.DailyPerformance(
                values = mapOf(
                    CURRENCY to emptyMap<DailyPerformance.Target, Map<LocalDate, Float>>(),
                    CURRENCY to mapOf(
                        HOMEGRID to mapOf(LocalDate.now() to 0f),
                        PROSUMER to mapOf(LocalDate.now() to 0f),
                        CONSUMER to mapOf(LocalDate.now() to 0f),
                    )
                )
            )
        )
