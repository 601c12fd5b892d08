/*
 * Holds the shared core of the amount composables. It rounds the measured value with the given
 * rounding, formats it, and maps the unit's ISO code to a string resource. It then invokes content
 * with both strings as an AmountScope receiver.
 */
package com.norriria.watts.component.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.util.amount.formatter.AmountFormatterImpl
import com.norriria.watts.util.amount.rounding.AmountRounding

@Composable
fun AmountBase(
    measuredUnit: MeasuredUnit,
    unitRoundingFixed: Boolean,
    amountRounding: AmountRounding,
    content: @Composable AmountScope.() -> Unit
) {
    // Has no key, so the formatter keeps the unitRoundingFixed value from the first composition
    // even if the argument changes later.
    val amountFormatter = remember {
        AmountFormatterImpl(isUnitRoundingFixed = unitRoundingFixed)
    }

    val roundedAmount = amountRounding.round(measuredUnit.value)
    val amount = amountFormatter.format(roundedAmount)
    // When the ISO code has no description, the unit text is an empty string rather than null.
    val unit = UnitIsoCodeMapper.getUnitDescription(measuredUnit.isoCode)?.let { stringResource(id = it) }
        ?: ""

    content(AmountScope(unitText = unit, amountText = amount))
}
