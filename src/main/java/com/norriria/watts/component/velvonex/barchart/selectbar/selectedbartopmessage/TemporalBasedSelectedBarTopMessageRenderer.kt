/*
 * Shows the selected bar's label as a date or time: the bar's item is turned into a Temporal by
 * the supplied conversion, then printed with the optional formatter or, if there is none, with the
 * Temporal's own toString. The label cross-fades whenever the selected value changes, and a null
 * value shows nothing.
 */
package com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal

//Tiny difference is that this selector works only with Temporal types Instant/LocalTime/LocalDate etc.
class TemporalBasedSelectedBarTopMessageRenderer<T>(
    val dateTimeFormatter: DateTimeFormatter?,
    val conversion: (T) -> Temporal
) : SelectedBarTopMessageRenderer<T> {
    @Composable
    override fun SelectedBarTopMessage(
        value: T?,
        index: Int?,
        position: Int,
        modifier: Modifier
    ) {
        // Keying the animation on value makes the old label fade out while the new one fades in;
        // on deselect (null) the old label fades out to empty content.
        AnimatedContent(
            targetState = value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "BarChart TemporalBasedSelectedBarTopMessage animated content"
        ) { targetValue ->
            if (targetValue != null) {
                // conversion runs on the animated target rather than on the current value, so an
                // outgoing label keeps its own text during the fade.
                val temporal = conversion(targetValue)
                // DateTimeFormatter.format throws when the Temporal lacks a field the pattern
                // needs, such as an HH:mm pattern given a LocalDate.
                BasicText(
                    text = dateTimeFormatter?.format(temporal) ?: temporal.toString(),
                    style = TextStyle(
                        fontWeight = FontWeight.W700,
                        color = Color.Black.copy(alpha = 0.34f)
                    )
                )
            }
        }
    }
}
