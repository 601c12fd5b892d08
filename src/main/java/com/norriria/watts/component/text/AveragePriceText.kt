/*
 * Shows an average price aligned to the trailing edge, formatted as a DKK amount whose decimal
 * places come from the scale. It hands the value to the shared amount renderer along with a preset
 * layout that prints the amount followed by its unit.
 */
package com.norriria.watts.component.text

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.norriria.watts.component.amount.AmountBase
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding

import java.math.BigDecimal

/**
 * The scale defaults to the number's own scale, so a value of 1.250 keeps three decimals unless
 * the caller passes another scale.
 */
@Composable
fun AveragePriceText(currentAveragePrice: BigDecimal, scale: Int = currentAveragePrice.scale()) {
    // CenterEnd places the text at the trailing edge of whatever space the parent gives.
    Box(contentAlignment = Alignment.CenterEnd) {
        // The currency code is fixed, so every value passed in is shown as DKK.
        AmountBase(
            measuredUnit = MeasuredUnit(
                value = currentAveragePrice,
                isoCode = "DKK"
            ),
            unitRoundingFixed = true,
            amountRounding = ExplicitAmountRounding(scale),
            content = ComposableSingletonsAveragePriceTextKt.`lambda-1`
        )
    }
}
