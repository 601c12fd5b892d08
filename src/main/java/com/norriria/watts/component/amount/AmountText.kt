/*
 * Shows amount and unit as one plain Text with default styling, using zero-scale rounding and
 * fixed unit rounding.
 */
package com.norriria.watts.component.amount

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding

@Composable
fun AmountText(
    modifier: Modifier = Modifier,
    measuredUnit: MeasuredUnit
) {
    val rounding = remember { ExplicitAmountRounding.ZERO_SCALE }

    AmountBase(
        measuredUnit = measuredUnit,
        unitRoundingFixed = true,
        amountRounding = rounding
    ) {
        Text(
            modifier = modifier,
            text = "$amountText $unitText"
        )
    }
}
