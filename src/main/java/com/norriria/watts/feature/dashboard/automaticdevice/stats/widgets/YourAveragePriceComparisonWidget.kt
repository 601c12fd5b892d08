/*
 * Renders a price-comparison widget that sets the user's average price against an average spot
 * price, colouring both the amount and a range indicator by a price status. The LiveData overload
 * observes the data and hands the current value to the nullable overload. That overload applies
 * the app theme and picks between a shimmer placeholder and the real content. The content caches
 * the formatted amount and the status colour with remember, so they are rebuilt only when their
 * keys change.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.component.amount.AmountWithBackground
import com.norriria.watts.component.valueinrangeindicator.ValueInRangeIndicator
import com.norriria.watts.core.consumption.PriceOverview
import com.norriria.watts.core.ui.theme.WattsAppTheme
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.ConsumptionUtils

@Composable
fun YourAveragePriceComparisonWidget(priceOverview: LiveData<PriceOverview>) {
    // observeAsState() has no initial value here, so the overview is null until the LiveData holds
    // a value, and the first composition then shows the placeholder.
    YourAveragePriceComparisonWidget(overview = priceOverview.observeAsState().value)
}

@Composable
private fun AveragePriceLabelRow() {
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
    ) {
        Text(
            text = stringResource(id = R.string.avg_spot_price),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light),
            color = colorResource(id = R.color.black),
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = stringResource(id = R.string.your_avg_price),
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light),
            color = colorResource(id = R.color.black),
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun AveragePriceContent(overview: PriceOverview) {
    val price = overview.averagePrice
    // Keyed on price, so MeasuredUnit.getPrice runs again only when the average price changes, not
    // on every recomposition.
    val measuredUnit = remember(price) { MeasuredUnit.getPrice(price) }
    val averagePriceStatusFromPercentage = overview.calculatedAveragePriceStatus
    // statusColor is a color resource id, not a Color; it feeds both colorRes and
    // colorResource(), so the amount background and the indicator always match.
    val statusColor = remember(averagePriceStatusFromPercentage) {
        ConsumptionUtils.getConsumptionColorFromStatus(averagePriceStatusFromPercentage)
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
    ) {
        // The amount box gets the same colour resource as the indicator below, so the colour
        // always follows the price status.
        AmountWithBackground(
            amount = measuredUnit,
            scale = 2,
            colorRes = statusColor
        )
        // This 20.dp gap equals the one in the loading placeholder, so the amount and indicator
        // columns stay in the same place when loading ends.
        Spacer(Modifier.size(20.dp))
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The indicator is placed at the overview's calculated percentage. Both content slots
            // receive the whole overview, so the labels read their own values from it.
            ValueInRangeIndicator(
                percentage = overview.calculatedAveragePricePercentage,
                modifier = Modifier.padding(vertical = 4.dp),
                color = colorResource(id = statusColor),
                firstContent = {
                    AveragePriceTopLabel(
                        priceOverview = overview
                    )
                },
                secondContent = {
                    AveragePriceBottomLabel(
                        priceOverview = overview
                    )
                }
            )
            // The label row sits under the indicator, inside the same column, so it spans the
            // indicator's width.
            Spacer(Modifier.height(4.dp))

            AveragePriceLabelRow()
        }
    }
}

@Composable
private fun AveragePriceLoadingPlaceholder() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
    ) {
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(10.dp))
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
        Spacer(Modifier.size(20.dp))
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
            )
            Spacer(Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
            )
        }
    }
}

@Composable
fun YourAveragePriceComparisonWidget(
    overview: PriceOverview?
) {
    WattsAppTheme {
        // A missing overview is shown as a loading placeholder
        if (overview == null) {
            AveragePriceLoadingPlaceholder()
        } else {
            AveragePriceContent(overview)
        }
    }
}
