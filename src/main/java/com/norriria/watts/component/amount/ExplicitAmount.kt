/*
 * Wraps Amount with an ExplicitAmountRounding built from a scale, defaulting to scale 0 and
 * gray800 text.
 */
package com.norriria.watts.component.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norriria.watts.core.ui.theme.gray800
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding

@Composable
fun ExplicitAmount(
    modifier: Modifier = Modifier,
    measuredUnit: MeasuredUnit,
    unitRoundingFixed: Boolean = false,
    scale: Int = 0,
    color: Color = gray800
) {
    // Has no key, so later scale changes keep the first rounding. Amount's
    // remember(amountRounding) then also sees the same object.
    val rounding = remember {
        ExplicitAmountRounding(scale)
    }

    Amount(
        modifier = modifier,
        measuredUnit = measuredUnit,
        unitRoundingFixed = unitRoundingFixed,
        amountRounding = rounding,
        color = color
    )
}
