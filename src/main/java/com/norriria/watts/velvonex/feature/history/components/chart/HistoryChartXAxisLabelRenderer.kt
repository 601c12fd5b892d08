package com.norriria.watts.velvonex.feature.history.components.chart

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelSkippingStrategy
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal

/**
 * Renders the x-axis label of each bar that the skipping strategy shows. The selected bar's label
 * uses the long format; all others use the short format.
 */
internal class HistoryChartXAxisLabelRenderer<T>(
    private val conversion: (T) -> Temporal,
    private val temporalWithDelimitersXAxisLabelSkippingStrategy: TemporalWithDelimitersXAxisLabelSkippingStrategy<T>,
    private val delimiter: String? = null,
    private val formatterShort: DateTimeFormatter,
    private val formatterLong: DateTimeFormatter
) : XAxisLabelRenderer<T> {

    @Composable
    override fun XAxisLabel(
        data: T?,
        index: Int,
        isSelected: Boolean,
        isAnySelected: Boolean,
        modifier: Modifier
    ) {
        // Fills the slot's height and aligns the label to the bottom, so labels line up along the
        // axis.
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 4dp top padding keeps a gap between the bars and the label text.
            Box(modifier = Modifier.padding(top = 4.dp)) {
                // The label animates whenever its selection state or position changes
                AnimatedContent(
                    targetState = Triple(isSelected, isAnySelected, index),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "BarChart XAxisRenderer TemporalWithDelimiters animated text"
                ) { (isThisBarSelected, _, _) ->
                    // Only the bars the skipping strategy names get a label, e.g. hours 00, 06,
                    // 12, 18 and 23 of a day; the others stay empty, so labels don't overlap.
                    val text = data?.takeIf { temporalWithDelimitersXAxisLabelSkippingStrategy.isShowLabel(conversion(it), index) }?.let { value ->
                        val displayText = if (isThisBarSelected) {
                            formatterLong.format(conversion(value))
                        } else {
                            formatterShort.format(conversion(value))
                        }
                        // Each delimiter becomes a line break, but only in the long form. Short
                        // labels are never split. A null delimiter leaves the text unchanged.
                        if (delimiter != null && isThisBarSelected)
                            displayText.replace(delimiter, "\n")
                        else
                            displayText
                    }.orEmpty()

                    // A null data item still renders empty text, so the slot keeps its layout.
                    BasicText(
                        text = text,
                        maxLines = 1,
                        softWrap = false
                    )
                }
            }
        }
    }
}
