/*
 * Renders a measured amount as a value text followed by a unit text in one Row, both in the given
 * color. The rounding is passed to AmountBase, which rounds and formats the value and resolves the
 * unit label. It then runs the trailing lambda with an AmountScope whose amountText and unitText
 * fill the two texts. The value uses the theme's h5 style and the unit a light-weight subtitle2.
 */
package com.norriria.watts.component.amount

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.core.ui.theme.gray800
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.rounding.AmountRounding

@Composable
fun Amount(
    modifier: Modifier = Modifier,
    measuredUnit: MeasuredUnit,
    unitRoundingFixed: Boolean = false,
    amountRounding: AmountRounding,
    color: Color = gray800
) {
    // Keyed on the rounding, so a new rounding (e.g. for another granularity) replaces the kept one.
    val rememberedAmountRounding = remember(amountRounding) {
        amountRounding
    }

    // AmountBase takes no modifier, so the caller's modifier is applied to the Row inside the
    // content lambda.
    AmountBase(
        measuredUnit,
        unitRoundingFixed,
        rememberedAmountRounding
    ) {
        Row(modifier = modifier) {
            AmountValueText(text = amountText, color = color)
            AmountUnitText(text = unitText, color = color)
        }
    }
}

@Composable
private fun AmountUnitText(modifier: Modifier = Modifier, text: String, color: Color = Color.Unspecified) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = WattsTheme.typography.subtitle2.copy(fontWeight = FontWeight.Light),
    )
}

@Composable
private fun AmountValueText(modifier: Modifier = Modifier, text: String, color: Color = Color.Unspecified) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = WattsTheme.typography.h5
    )
}

@Composable
private fun AmountPlaceholder(modifier: Modifier = Modifier) {
    // Leaves the color as Color.Unspecified, so Text falls back to the style's color or the
    // ambient content color instead of gray800.
    AmountValueText(modifier, text = "-")
}
