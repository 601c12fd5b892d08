package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.core.consumption.PriceOverview
import java.math.BigDecimal

/** The price range's low end under the average price indicator: the period's lowest price. */
@Composable
fun RowScope.AveragePriceTopLabel(priceOverview: PriceOverview) {
    AmountValueIndicatorText(
        modifier = Modifier.weight(1f),
        amount = BigDecimal(priceOverview.minPriceInPeriod.toString())
    )
}

/** The price range's high end: the period's highest price. */
@Composable
fun RowScope.AveragePriceBottomLabel(priceOverview: PriceOverview) {
    AmountValueIndicatorText(
        modifier = Modifier.weight(1f),
        amount = BigDecimal(priceOverview.maxPriceInPeriod.toString()),
        align = TextAlign.End
    )
}
