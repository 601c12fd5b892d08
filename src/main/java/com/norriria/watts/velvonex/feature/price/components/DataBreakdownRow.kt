/*
 * Renders two horizontally scrolling breakdown rows: one shows CO2 source shares and the other
 * shows price components. Sample data for each row is defined first. Both rows turn each item into
 * an icon resource and a label through the item's typeIconResId and typeLabel, build a value
 * string, and pass all three to BreakdownItem. BreakdownItem draws the icon beside a column with
 * the value above the label. The CO2 row reorders its items by enum ordinal, while the price row
 * keeps the given list order and attaches per-type test tags.
 */
package com.norriria.watts.velvonex.feature.price.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString

/**
 * Sample price split of three items, usable wherever a PriceBreakdownData is needed without live
 * data.
 */
val samplePriceBreakdown = PriceBreakdownData(
    listOf(
        PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT, 72, 1.2),
        PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.TAXES, 17, 0.28),
        PriceBreakdownData.PriceBreakdownItem(PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE, 11, 0.18),
    )
)

/**
 * Sample CO2 split of four source items, listed in an order that Co2BreakdownRow re-sorts anyway.
 */
val sampleCo2Breakdown = Co2BreakdownData(
    listOf(
        Co2BreakdownData.Co2BreakdownItem(Co2BreakdownData.Co2BreakdownItem.Type.SOLAR, 72),
        Co2BreakdownData.Co2BreakdownItem(Co2BreakdownData.Co2BreakdownItem.Type.WIND, 3),
        Co2BreakdownData.Co2BreakdownItem(Co2BreakdownData.Co2BreakdownItem.Type.POWER_PLANT, 6),
        Co2BreakdownData.Co2BreakdownItem(Co2BreakdownData.Co2BreakdownItem.Type.OTHER, 12),
    )
)

@Composable
fun Co2BreakdownRow(
    breakdownData: Co2BreakdownData,
    modifier: Modifier = Modifier,
) {
    // The sort is cached with remember keyed on the list, so it reruns only when a non-equal list
    // arrives, not on every recomposition. Because it follows the declaration order of the Type
    // enum, any input order produces the same on-screen order.
    val ordered = remember(breakdownData.value) {
        breakdownData.value.sortedBy { it.type.ordinal } // we display in order according to enum
    }
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        items(ordered) { co2BreakdownItem ->
            BreakdownItem(
                iconRes = co2BreakdownItem.typeIconResId(),
                label = co2BreakdownItem.typeLabel(),
                value = "${co2BreakdownItem.percentage}%",
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun PriceBreakdownRow(
    breakdownData: PriceBreakdownData,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Items appear in the order of the given list, unlike the CO2 row. Each value text is the
        // amount formatted by roundToString(2), followed by a space and the localized currency
        // code string.
        items(breakdownData.value) { priceBreakdownItem ->
            BreakdownItem(
                iconRes = priceBreakdownItem.typeIconResId(),
                label = priceBreakdownItem.typeLabel(),
                value = "${priceBreakdownItem.value.roundToString(2)} ${stringResource(R.string.common_localized_currency_code)}",
                modifier = Modifier.fillMaxWidth(),
                testTag = when (priceBreakdownItem.type) {
                    // This when is used as an expression, so it must cover every Type, and a newly
                    // added Type fails compilation until it is mapped here. VARIABLE, FIXED_PRICE,
                    // FLAT_RATE and SPOT_PRICE share one tag, so a test cannot tell them apart.
                    PriceBreakdownData.PriceBreakdownItem.Type.TRANSPORT -> "price_split_percentage_transport"
                    PriceBreakdownData.PriceBreakdownItem.Type.VARIABLE,
                    PriceBreakdownData.PriceBreakdownItem.Type.FIXED_PRICE,
                    PriceBreakdownData.PriceBreakdownItem.Type.FLAT_RATE,
                    PriceBreakdownData.PriceBreakdownItem.Type.SPOT_PRICE -> "price_split_percentage_electricity"
                    PriceBreakdownData.PriceBreakdownItem.Type.TAXES -> "price_split_percentage_tax"
                    PriceBreakdownData.PriceBreakdownItem.Type.MARKUP -> "price_split_percentage_markup"
                }
            )
        }
    }
}

@Composable
fun BreakdownItem(
    @DrawableRes iconRes: Int,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null, so accessibility services skip the icon and read only
        // the value and label texts.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = VelvoNexTheme.colors.iconPrimary,
        )
        Spacer(Modifier.width(2.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = value,
                modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier,
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
            )
            Text(
                text = label,
                modifier = Modifier,
                color = VelvoNexTheme.colors.textSecondary,
                style = VelvoNexTheme.typography.body,
            )
        }
    }
}
