/*
 * Renders the production summary at the top of the history screen. On the left is a sell-tinted
 * "my production" label above the main produced value and its unit. On the right is the average
 * price and, when an interval is given, a price bar. DeviceProductionHeader only lays these parts
 * out side by side and passes its parameters down unchanged. MainValue and
 * ProductionPriceMinMaxAverage each handle their own null inputs, so the header still composes
 * when value, interval or price is missing.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import theme.ThemeColorResolver

/**
 * Generic over the breakdown type so callers can pass any HeaderMainValue. The type parameter is
 * not used here beyond forwarding value to MainValue, which takes a star projection.
 */
@Composable
fun <CB : ConsumptionBreakdownType> DeviceProductionHeader(
    value: HeaderMainValue<CB>?,
    mainValueUnit: String,
    interval: HeaderPriceInterval?,
    price: HeaderAveragePrice?,
    averagePriceUnit: String,
    granularity: Granularity,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column all the row width left after the price block, which
            // keeps its own size and is pushed to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Header()
                Spacer(modifier = Modifier.height(4.dp))
                MainValue(value, mainValueUnit, granularity)
                Spacer(modifier = Modifier.height(4.dp))
            }
            ProductionPriceMinMaxAverage(interval, price, averagePriceUnit)
        }
    }
}

@Composable
private fun Header() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_filled_sell),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = VelvoNexTheme.colors.sell
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.history_my_production),
            style = VelvoNexTheme.typography.body,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
}

@Composable
private fun MainValue(
    value: HeaderMainValue<*>?,
    mainValueUnit: String,
    granularity: Granularity
) {
    // The accent depends only on whether a breakdown type is set. A null value or a null
    // breakdownType gives the resolver's default color, and anything else gives the theme's focus
    // color.
    val focusColor = if (value?.breakdownType == null) {
        ThemeColorResolver.defaultColor(VelvoNexTheme)
    } else {
        VelvoNexTheme.colors.focus
    }
    // Animating toward the chosen color makes a change in breakdown selection fade between default
    // and focus instead of switching at once.
    val accentColor = animateColorAsState(
        targetValue = focusColor,
        label = "device consumption header main value color"
    ).value

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A missing value shows the placeholder string. Otherwise roundToString gets 0 decimal
        // places for YEAR granularity and 1 for every other granularity.
        val valueText = when {
            value == null -> stringResource(R.string.util_placeholder)
            granularity == Granularity.YEAR -> value.value.roundToString(0)
            else -> value.value.roundToString(1)
        }
        // Both texts align by baseline, so the headline-sized number and the smaller unit sit on
        // one text line. The test tag lets UI tests locate the total.
        Text(
            text = valueText,
            modifier = Modifier.alignByBaseline()
                .testTag("history_consumption_shared_total_value"),
            color = accentColor,
            style = VelvoNexTheme.typography.headline2
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = mainValueUnit,
            modifier = Modifier.alignByBaseline(),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body
        )
    }
}

@Composable
internal fun ProductionPriceMinMaxAverage(interval: HeaderPriceInterval?, price: HeaderAveragePrice?, averagePriceUnit: String) {
    // Theme values are read once into locals, so the same sell color feeds both the price chip and
    // the interval bar.
    val theme = VelvoNexTheme
    val sell = theme.colors.sell
    val surfaceTertiary = theme.colors.surfaceTertiary
    Column(
        modifier = Modifier.padding(start = 2.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no price this row stays empty, but the interval bar below can still be drawn.
            if (price != null) {
                // With an interval present, the label gains the localized average word before the
                // unit, as "<average> <unit>:". Without one it is just the unit and a colon.
                val averageLabel = if (interval == null) {
                    "%s:".format(averagePriceUnit)
                } else {
                    "%s %s:".format(stringResource(R.string.consumption_average), averagePriceUnit)
                }
                Text(
                    text = averageLabel,
                    color = theme.colors.textSecondary,
                    style = theme.typography.bodySmall
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The price is formatted to two decimal places inside a rounded tertiary-surface
                // chip. Background comes before padding in the chain, so the fill covers the
                // padded area around the text.
                Text(
                    text = price.value.roundToString(2),
                    modifier = Modifier
                        .background(
                            color = surfaceTertiary,
                            shape = theme.shapes.radiusRound
                        )
                        .padding(horizontal = 6.dp, vertical = 3.dp)
                        .testTag("history_avg_perKwh_total_value"),
                    color = sell,
                    style = theme.typography.bodySmall
                )
            }
        }
        if (interval != null) {
            Spacer(modifier = Modifier.height(6.dp))
            // The bar takes the average as a nullable value, so it still draws the interval when
            // price is null.
            PriceIntervalBar(price?.value, interval, sell)
        }
    }
}
