package com.norriria.watts.homegrid.flowscheme.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import java.text.DecimalFormatSymbols

internal object MeasuredUnitFormatter {

    /** The formatted text split into its whole part and its decimal tail (separator included). */
    data class DisplayText(val wholePart: String, val subDecimalPart: String?)

    /**
     * Splits [text], the formatted [value], at the locale's decimal separator, so "12.34" gives
     * "12" and ".34". Text without a separator has no sub-decimal part.
     */
    @Suppress("UNUSED_PARAMETER")
    fun forceSeparate(value: Double, text: String, unit: String): DisplayText {
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator
        val index = text.lastIndexOf(separator)
        return if (index < 0) DisplayText(text, null) else DisplayText(text.substring(0, index), text.substring(index))
    }
}

/**
 * One value line of a flow card: the value with its decimal tail ([subValue]) in smaller type,
 * then the unit. Text that overflows shrinks the shared [scale] by a tenth until it fits.
 */
@Composable
internal fun MeasuredUnitFlowCardItem(
    modifier: Modifier = Modifier,
    value: String,
    subValue: String? = null,
    unit: String? = null,
    scale: MutableFloatState,
    isEnabled: Boolean,
    textAlign: TextAlign,
) {
    val style = LocalTextStyle.current
    val fontSize = style.fontSize.takeOrElse { 14.sp }
    val color = if (isEnabled) style.color else Color.Gray
    val wholePart = if (subValue != null) value.removeSuffix(subValue) else value
    Row(modifier = modifier.padding(horizontal = 6.dp)) {
        Text(
            text = wholePart,
            modifier = Modifier.alignByBaseline(),
            color = color,
            fontWeight = FontWeight.SemiBold,
            textAlign = textAlign,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (it.didOverflowWidth) scale.floatValue *= 0.9f },
            style = style.copy(fontSize = fontSize * scale.floatValue)
        )
        if (subValue != null) {
            Text(
                text = subValue,
                modifier = Modifier.alignByBaseline(),
                color = color,
                maxLines = 1,
                style = style.copy(fontSize = fontSize * scale.floatValue * 0.75f)
            )
        }
        if (unit != null) {
            Text(
                text = unit,
                modifier = Modifier.alignByBaseline().padding(start = 1.dp),
                color = color,
                maxLines = 1,
                style = style.copy(fontSize = fontSize * scale.floatValue * 0.75f)
            )
        }
    }
}
