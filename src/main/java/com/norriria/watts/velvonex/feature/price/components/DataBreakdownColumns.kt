/*
 * Renders two breakdown lists, energy-source shares and price components, as spaced lazy columns
 * of VelvoNexBreakdownItem rows, and supplies sample data for both. The CO2 column reorders its
 * items by type and shows only a percentage label with a matching bar. The price column keeps the
 * given order and shows an amount label with the percentage in the value slot. If any price
 * component is negative, every row's percentage and bar are dropped. Each price row carries
 * per-type test tags.
 */
package com.norriria.watts.velvonex.feature.price.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexBreakdownItem
import com.norriria.watts.core.ui.utils.ext.roundToString

/**
 * Sample price split whose percentages add to 100 (72 + 17 + 11) and whose values add to 1.66.
 */
internal val previewPriceBreakdown = PriceBreakdownData(
    listOf(
        PriceBreakdownData.PriceBreakdownItem(type = PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT, percentage = 72, value = 1.2),
        PriceBreakdownData.PriceBreakdownItem(type = PriceBreakdownData.PriceBreakdownItem.Type.TAXES, percentage = 17, value = 0.28),
        PriceBreakdownData.PriceBreakdownItem(type = PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE, percentage = 11, value = 0.18),
    )
)

/**
 * Sample CO2 split; its list order does not matter because Co2BreakdownColumn re-sorts the items
 * by type ordinal.
 */
internal val previewCo2Breakdown = Co2BreakdownData(
    listOf(
        Co2BreakdownData.Co2BreakdownItem(type = Co2BreakdownData.Co2BreakdownItem.Type.SOLAR, percentage = 72),
        Co2BreakdownData.Co2BreakdownItem(type = Co2BreakdownData.Co2BreakdownItem.Type.WIND, percentage = 3),
        Co2BreakdownData.Co2BreakdownItem(type = Co2BreakdownData.Co2BreakdownItem.Type.POWER_PLANT, percentage = 6),
        Co2BreakdownData.Co2BreakdownItem(type = Co2BreakdownData.Co2BreakdownItem.Type.OTHER, percentage = 12),
    )
)

@Composable
internal fun Co2BreakdownColumn(
    breakdownData: Co2BreakdownData,
    modifier: Modifier = Modifier
) {
    // Rows follow the declaration order of the Type enum; sortedBy is stable, so duplicate types
    // keep their input order. The sort reruns only when the list changes.
    val items = remember(breakdownData.value) { breakdownData.value.sortedBy { item -> item.type.ordinal } }
    // Each row's bar fraction is the percentage over 100 (72 becomes 0.72); value is null, so rows
    // carry no right-hand text.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = {
            items(items) { item ->
                VelvoNexBreakdownItem(
                    icon = item.typeIconResId(),
                    label = "${item.percentage}% ${item.typeLabel()}",
                    value = null,
                    fraction = item.percentage / 100.0f,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
    )
}

@Composable
internal fun PriceBreakdownColumn(
    breakdownData: PriceBreakdownData,
    modifier: Modifier = Modifier,
) {
    // Percentages are hidden when any part of the price is negative
    val hasNegativePrice = remember(breakdownData.value) { breakdownData.value.any { price -> price.value < 0.0 } }

    // The item lambda is remembered, keyed on the negative flag and the data, so the same lambda
    // is reused until either changes. Unlike the CO2 column, rows keep the order of the input
    // list.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = remember<LazyListScope.() -> Unit>(hasNegativePrice, breakdownData) {
            {
                // The empty text doubles as the signal for a zero bar below. For example, one item
                // at -0.05 blanks the percentage and bar on every row, not just its own.
                items(breakdownData.value) { item ->
                    val text = if (hasNegativePrice) {
                        ""
                    } else {
                        "${item.percentage}% "
                    }

                    // Because when is used as an expression here, it must cover every Type, so a
                    // new type will not compile until it is given a tag. Spot, variable, fixed and
                    // flat-rate items share one tag, so tests cannot tell those rows apart.
                    val percentageTestTag = when (item.type) {
                        PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT -> "price_split_percentage_transport"
                        PriceBreakdownData.PriceBreakdownItem.Type.TAXES -> "price_split_percentage_tax"

                        PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE,
                        PriceBreakdownData.PriceBreakdownItem.Type.VARIABLE,
                        PriceBreakdownData.PriceBreakdownItem.Type.FIXED_PRICE,
                        PriceBreakdownData.PriceBreakdownItem.Type.FLAT_RATE
                            -> "price_split_percentage_electricity"

                        PriceBreakdownData.PriceBreakdownItem.Type.MARKUP
                            -> "price_split_percentage_markup"
                    }

                    // Mirrors the percentage tags by type, using the same grouping of the
                    // electricity-like types.
                    val priceTestTag = when (item.type) {
                        PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT -> "price_split_price_transport"
                        PriceBreakdownData.PriceBreakdownItem.Type.TAXES -> "price_split_price_tax"

                        PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE,
                        PriceBreakdownData.PriceBreakdownItem.Type.VARIABLE,
                        PriceBreakdownData.PriceBreakdownItem.Type.FIXED_PRICE,
                        PriceBreakdownData.PriceBreakdownItem.Type.FLAT_RATE
                            -> "price_split_price_electricity"

                        PriceBreakdownData.PriceBreakdownItem.Type.MARKUP
                            -> "price_split_price_markup"
                    }

                    // The amount is rounded to two places and followed by the currency string and
                    // type label. A percentage of 17 gives a 0.17 bar unless the text was blanked.
                    // The price tag goes on the label and the percentage tag on the value slot,
                    // because that slot holds the percentage text.
                    VelvoNexBreakdownItem(
                        icon = item.typeIconResId(),
                        label = "${item.value.roundToString(2)} ${stringResource(id = R.string.kr)} ${item.typeLabel()}",
                        value = text,
                        fraction = if (text == "") 0.0f else item.percentage / 100.0f,
                        modifier = Modifier.fillMaxWidth(),
                        labelTestTag = priceTestTag,
                        valueTestTag = percentageTestTag,
                    )
                }
            }
        }
    )
}
