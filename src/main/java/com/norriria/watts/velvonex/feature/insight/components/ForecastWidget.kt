/*
 * Shows a tile of per-day cost forecasts, one row per day from the current date onward. Each row
 * shows the date and total cost, then the minimum price, a bar and the maximum price, then the
 * average price beside an icon. Each row reports its bar's laid-out width to ForecastWidget, which
 * keeps the smallest and passes it back to every row as a required width, so the bars line up.
 * previewForecasts supplies three sample days for previews.
 */
package com.norriria.watts.velvonex.feature.insight.components

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.dashboard.nortavel.domain.DayCostForecast
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Sample days for today, tomorrow and the day after, counted from when this top-level list is
 * first initialized; the ratio fields stay within 0 to 1, the range FillBarWithIndicator draws.
 */
val previewForecasts = listOf(
    DayCostForecast(
        date = LocalDate.now(),
        minPrice = 1.21,
        maxPrice = 3.21,
        totalCost = 99.0,
        averagePrice = 1.45,
        lowPriceRatio = 0.4,
        averageAgainstRange = 0.2
    ),
    DayCostForecast(
        date = LocalDate.now().plusDays(1),
        minPrice = 1.41,
        maxPrice = 3.11,
        totalCost = 299.0,
        averagePrice = 3.3,
        lowPriceRatio = 0.65,
        averageAgainstRange = 1.0
    ),
    DayCostForecast(
        date = LocalDate.now().plusDays(2),
        minPrice = 2.41,
        maxPrice = 7.11,
        totalCost = 420.0,
        averagePrice = 3.69,
        lowPriceRatio = 0.3,
        averageAgainstRange = 0.5
    )
)

/**
 * Lists each forecast whose date is not before the date of currentHour, in the order given, inside
 * a titled tile.
 */
@Composable
fun ForecastWidget(
    forecasts: List<DayCostForecast>,
    currentHour: ZonedDateTime,
    modifier: Modifier = Modifier,
) {
    // The arguments go by position in VelvoNexTileContainer's parameter order: the title string,
    // two false flags, an empty lambda, the modifier and the icon.
    VelvoNexTileContainer(
        stringResource(id = R.string.electricity_costs_problems),
        false,
        false,
        {},
        modifier,
        R.drawable.ic_forecast,
    ) {
        // Density turns a bar's measured pixel width into Dp. The first report sets barWidth and
        // later reports can only lower it. For example, reports of 120 dp then 110 dp leave 110
        // dp, and every row then gets that width.
        val density = LocalDensity.current

        // Narrowest fill bar measured so far, applied to every row so the bars line up
        var barWidth by remember { mutableStateOf<Dp?>(null) }

        // The tile's content is a Box, so the rows are put in a Column to lie one under another.
        Column {
            // isBefore is false for an equal date, so today's forecast stays. The pattern "d.M."
            // renders 5 March as "5.3.".
            forecasts
                .filter { forecast -> !forecast.date.isBefore(currentHour.toLocalDate()) }
                .forEach { forecast ->
                    DayForecastContent(
                        label = forecast.date.format(DateTimeFormatter.ofPattern("d.M.")),
                        value = forecast.totalCost,
                        startValue = forecast.minPrice,
                        endValue = forecast.maxPrice,
                        iconValue = forecast.averagePrice ?: 0.0,
                        fraction = forecast.lowPriceRatio.toFloat(),
                        indicatorFraction = forecast.averageAgainstRange.toFloat(),
                        onPositioned = { layoutCoordinates ->
                            val width = with(density) { layoutCoordinates.size.width.toDp() }
                            barWidth = barWidth?.let { minOf(it, width) } ?: width
                        },
                        dp = barWidth
                    )

                    // The 6 dp gap follows every row, the last one included.
                    Spacer(modifier = Modifier.height(6.dp))
                }
        }
    }
}

/**
 * Splits the row 45/55 by weight. The left part holds the label and value. The right part holds a
 * price block of 60% of its width, then the average with its icon pushed to the far end. When dp
 * is null, the bar keeps its weighted width.
 */
@SuppressLint("UnusedBoxWithConstraintsScope", "UseOfNonLambdaOffsetOverload")
@Composable
fun DayForecastContent(
    label: String,
    value: Double,
    startValue: Double,
    endValue: Double,
    iconValue: Double,
    fraction: Float,
    indicatorFraction: Float,
    onPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier = Modifier,
    dp: Dp? = null
) {
    // The background and the clip use the same shape, so the padded content is cut to the rounded
    // corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                VelvoNexTheme.colors.surfaceSecondary,
                VelvoNexTheme.shapes.radiusS
            )
            .clip(VelvoNexTheme.shapes.radiusS)
            .padding(horizontal = 6.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // FlowRow lets the value wrap below the label when 45% of the width is too narrow. When
        // both fit, SpaceBetween pushes them to opposite ends.
        FlowRow(
            modifier = Modifier.weight(0.45f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = label,
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.bodySmall
            )
            Text(
                text = value.roundToString(2),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.width(6.dp))
        Row(
            modifier = Modifier
                .weight(0.55f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This block takes 60% of the width left to the 55% weighted part. The two price texts
            // and the bar share it.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // alignByBaseline lines this text up with the end price by text baseline. The bar
                // has no baseline, so it is centred by verticalAlignment.
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(end = 2.dp),
                    text = startValue.roundToString(2),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.bodySmall
                )

                // weight(1f) gives the bar whatever width the two price texts leave. The width
                // seen by onGloballyPositioned goes up through onPositioned and comes back as dp
                // on a later composition. requiredWidth then fixes the bar at the shared minimum.
                // animateContentSize animates the change when that width shrinks.
                FillBarWithIndicator(
                    indicatorFraction = indicatorFraction,
                    fraction = fraction,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 2.dp)
                        .onGloballyPositioned { layoutCoordinates ->
                            onPositioned(layoutCoordinates)
                        }
                        .then(
                            dp?.let {
                                Modifier.requiredWidth(it)
                            } ?: Modifier
                        )
                        .animateContentSize()
                )

                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = endValue.roundToString(2),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }

            Spacer(modifier = Modifier.width(6.dp))

            // After the fixed 6 dp gap, this weighted spacer takes the free width, so the average
            // price sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no content description, accessibility services treat the icon as
                // decorative.
                Icon(
                    painter = painterResource(id = R.drawable.cosy),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp),
                    tint = VelvoNexTheme.colors.iconSecondary,
                )
                Spacer(modifier = Modifier.width(2.dp))
                FlowRow(horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = iconValue.roundToString(2),
                        color = VelvoNexTheme.colors.textPrimary,
                        style = VelvoNexTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

// Height of the price range bar of a forecast row.
private val FillBarHeight = 8.dp

/**
 * Draws a pill-shaped track. A filled part covers fraction of the width from the start, and a 2 dp
 * marker begins at indicatorFraction of the width. With maxWidth 100 dp, fraction 0.4 fills 40 dp
 * and indicatorFraction 0.2 places the marker at 20 dp.
 */
@Composable
fun FillBarWithIndicator(
    indicatorFraction: Float,
    fraction: Float,
    modifier: Modifier = Modifier
) {
    // BoxWithConstraints exposes maxWidth for the marker offset. Clipping the 8 dp tall box to
    // CircleShape rounds both ends fully.
    BoxWithConstraints(
        modifier = modifier
            .height(FillBarHeight)
            .clip(CircleShape),
    ) {
        // Children of the Box stack at the top-start corner, so the fill grows from the left edge.
        // The marker, drawn after it, lies on top.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(fraction)
                .background(VelvoNexTheme.colors.iconSecondary)
        )
        Box(
            modifier = Modifier
                .offset(x = maxWidth * indicatorFraction)
                .fillMaxHeight()
                .width(2.dp)
                .background(VelvoNexTheme.colors.textPrimary)
        )
    }
}
