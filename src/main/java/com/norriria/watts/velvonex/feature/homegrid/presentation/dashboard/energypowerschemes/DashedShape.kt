/*
 * Draws a dashed rounded-rectangle outline behind a composable. The content is then drawn into its
 * own canvas layer, on top of the outline.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

private val dashedShapeLazy: Lazy<@Composable Modifier.() -> Modifier> = lazy {
    {
        dashedShape(borderColor = Color.Black.toArgb().toLong())
    }
}

/**
 * Corner radius is computed from the drawn size in pixels. For example, with 10 percent on a 300
 * by 120 area it is 0.1 × 300 = 30. Dividing by 100f keeps percentages below 100 from truncating
 * to zero.
 */
fun Modifier.dashedShape(
    borderColor: Long,
    dashWidth: Dp = defaultDashWidth,
    shapeRoundingInPercent: Int = 0
): Modifier = this.drawWithContent {
    // Corner radius is a percentage of the larger side
    val shapeRoundDp = (shapeRoundingInPercent / 100f) * max(size.height, size.width)

    // Dashes run 5 pixels on and 5 pixels off. The stroke is centred on the outline, so half of
    // its width falls outside the content bounds.
    drawRoundRect(
        color = Color(borderColor),
        size = size,
        cornerRadius = CornerRadius(shapeRoundDp),
        style = Stroke(width = dashWidth.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f))
    )

    // The layer opened here must be closed by the restore after drawContent, or the canvas save
    // stack is left unbalanced.
    drawIntoCanvas { canvas ->
        canvas.saveLayer(Rect(Offset.Zero, size), Paint())
    }

    drawContent()

    drawIntoCanvas { canvas ->
        canvas.restore()
    }
}

/**
 * Used as the stroke width of the outline, not the dash length.
 */
private val defaultDashWidth = 4.dp
