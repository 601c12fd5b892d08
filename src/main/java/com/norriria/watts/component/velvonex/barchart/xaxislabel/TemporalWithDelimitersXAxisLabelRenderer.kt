package com.norriria.watts.component.velvonex.barchart.xaxislabel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal

/**
 * A renderer for labels for the X Axis of the Bar Chart which draws both temporal labels
 * and [delimiter]s between them.
 *
 * Supports changing labels by argument changing in an animated manner, which might be useful for
 * times/dates showing labels.
 *
 * Supports marking labels with certain color by giving [xLabelMarkingStrategy].
 *
 * Supports hiding labels by giving [temporalWithDelimitersXAxisLabelSkippingStrategy].
 *
 * @param T type of the value to be passed to this renderer
 * @param conversion conversion from [T] to [Temporal] to be used in formatting
 * @param temporalWithDelimitersXAxisLabelSkippingStrategy control the labels skipping
 * @param delimiter custom delimiter between labels
 * @param formatterShort formatter to be used as a short version of label
 * @param formatterLong formatter to be used as a long version of label for selected value. Optional
 * @param xLabelMarkingStrategy control the labels marking
 */
class TemporalWithDelimitersXAxisLabelRenderer<T>(
    private val conversion: (T) -> Temporal,
    private val temporalWithDelimitersXAxisLabelSkippingStrategy: TemporalWithDelimitersXAxisLabelSkippingStrategy<T>,
    private val delimiter: String? = null,
    private val formatterShort: DateTimeFormatter,
    private val formatterLong: DateTimeFormatter?,
    private val xLabelMarkingStrategy: XLabelMarkingStrategy<T>? = null
) : XAxisLabelRenderer<T> {

    @Composable
    override fun XAxisLabel(
        value: T?,
        index: Int,
        isSelected: Boolean,
        isAnySelected: Boolean,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(modifier = Modifier.padding(top = 4.dp), contentAlignment = Alignment.TopStart) {
                AnimatedContent(
                    label = "BarChart XAxisRenderer TemporalWithDelimiters animated text",
                    targetState = Triple(
                        isSelected, isAnySelected, index
                    ),
                    transitionSpec = { fadeIn() togetherWith fadeOut() }
                ) { (isThisBarSelected, isAnyBarSelected, index) ->
                    val showLabel = temporalWithDelimitersXAxisLabelSkippingStrategy.isShowLabel(conversion(value as T), index)
                    val showDelimiter = temporalWithDelimitersXAxisLabelSkippingStrategy.isShowDelimiter(conversion(value), index)
                    val markTheLabel = xLabelMarkingStrategy?.isMarkLabel(
                        value, isThisBarSelected, isAnyBarSelected
                    ) ?: false
                    val delimiterTextStyle = VelvoNexTheme.typography.labelXSmall
                    val labelTextStyle = delimiterTextStyle.copy(
                        color = if (markTheLabel) VelvoNexTheme.colors.orange
                        else delimiterTextStyle.color
                    )
                    val selectedTextStyle = labelTextStyle.copy(
                        color = VelvoNexTheme.colors.orange
                    )
                    Column(
                        modifier = Modifier.wrapContentWidth(unbounded = true),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (showLabel) {
                            Text(
                                text = (
                                    if (isThisBarSelected) if (formatterLong != null) formatterLong
                                    else formatterShort
                                    else formatterShort
                                ).format(conversion(value)),
                                color = if (isThisBarSelected) selectedTextStyle.color
                                else labelTextStyle.color,
                                style = if (isThisBarSelected) selectedTextStyle
                                else labelTextStyle,
                                softWrap = false,
                            )
                        }
                        if (showDelimiter && !showLabel) {
                            Text(
                                text = delimiter ?: "",
                                modifier = Modifier.height(12.dp),
                                color = Color.Black,
                                style = if (isThisBarSelected) selectedTextStyle
                                else delimiterTextStyle
                            )
                        }
                    }
                }
            }
        }
    }
}
