package com.norriria.watts.component.velvonex.barchart.xaxislabel

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * A helper method to draw an arc for label decoration, from ([x], [startY]) to ([x], [endY]),
 * bent horizontally by [offsetX].
 */
internal fun DrawScope.drawSelectedBarLabelArc(
    x: Float,
    startY: Float,
    endY: Float,
    selectedStrokeColor: Color,
    strokeWidth: Float,
    offsetX: Float
) {
    drawPath(
        path = Path().apply {
            moveTo(
                x = x,
                y = startY
            )
            quadraticTo(
                x1 = x + offsetX,
                y1 = (endY - startY) / 2 + startY,
                x2 = x,
                y2 = endY
            )
        },
        color = selectedStrokeColor,
        style = Stroke(width = strokeWidth),
    )
}

/**
 * Adds an arc on right to decorate the label below the selected bar
 */
@Composable
internal fun Modifier.barChartSelectedBarLabelArcDecor(): Modifier {
    val colors = VelvoNexTheme.colors
    return padding(horizontal = 8.dp).drawBehind {
        val borderLeft = 12.dp.toPx()
        val width = size.width
        val height = size.height
        val strokeWidth = 2.dp.toPx()

        // Arc along the right edge
        drawSelectedBarLabelArc(
            x = width,
            startY = 0f,
            endY = height,
            selectedStrokeColor = colors.black,
            strokeWidth = strokeWidth,
            offsetX = -(borderLeft),
        )
    }.padding(horizontal = 4.dp)
}
