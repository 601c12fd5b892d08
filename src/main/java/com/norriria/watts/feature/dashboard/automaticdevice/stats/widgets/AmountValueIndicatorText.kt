/*
 * Shows a BigDecimal amount as one line of text in DKK, passing it through AmountBase with
 * ExplicitAmountRounding(2), which then supplies the formatted amount and unit text to the Text
 * inside it.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.norriria.watts.component.amount.AmountBase
import com.norriria.watts.core.ui.theme.WattsTheme
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding

import java.math.BigDecimal

@Composable
fun AmountValueIndicatorText(
    modifier: Modifier = Modifier,
    amount: BigDecimal,
    align: TextAlign? = null,
    style: TextStyle? = WattsTheme.typography.body2,
) {
    // The amountText and unitText used below come from the scope AmountBase gives its trailing
    // lambda.
    AmountBase(
        MeasuredUnit(amount, "DKK"),
        true,
        ExplicitAmountRounding(2),
    ) {
        // Body2 applies only when style is omitted; passing null explicitly gives
        // TextStyle.Default instead.
        Text(
            modifier = modifier,
            text = "$amountText $unitText",
            textAlign = align,
            style = style ?: TextStyle.Default
        )
    }
}
