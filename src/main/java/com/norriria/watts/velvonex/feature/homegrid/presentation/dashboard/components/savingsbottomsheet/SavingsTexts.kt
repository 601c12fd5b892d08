package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import java.util.Locale

/** An amount given in cents, shown in kroner; [sign] puts a plus before positive amounts. */
@Composable
internal fun CostText(
    cents: Long,
    sign: Boolean,
    separator: CostText.Separator,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val amount = when (separator) {
        CostText.Separator.DECIMAL -> String.format(Locale.getDefault(), "%.2f", cents / 100.0)
    }
    Text(text = "${signOf(cents, sign)}$amount kr", style = style, modifier = modifier)
}

internal object CostText {
    /** How the kroner and øre parts are written. */
    enum class Separator { DECIMAL }
}

/** An amount given in grams, shown in kilograms; [sign] puts a plus before positive amounts. */
@Composable
internal fun Co2Text(
    grams: Long,
    sign: Boolean,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    val kilograms = String.format(Locale.getDefault(), "%.1f", grams / 1000.0)
    Text(text = "${signOf(grams, sign)}$kilograms kg", style = style, modifier = modifier)
}

private fun signOf(value: Long, sign: Boolean) = if (sign && value > 0) "+" else ""
