package com.norriria.watts.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.wavesBackground(
    top: Dp,
    waveHeight: Dp,
    topColor: Color,
    bottomColor: Color
): Modifier = this.drawWithContent {
    // The wave is drawn first, so it sits behind the content.
    drawWave(top, waveHeight, topColor, bottomColor)
    drawContent()
}

/**
 * Band of [topColor] down to [top], then one wave of [waveHeight] whose fill fades from
 * [topColor] into [bottomColor]; the rest is left untouched.
 */
private fun DrawScope.drawWave(top: Dp, waveHeight: Dp, topColor: Color, bottomColor: Color) {
    val topPx = top.toPx()
    val wavePx = waveHeight.toPx()
    drawRect(color = topColor, size = Size(size.width, topPx))
    val wave = Path().apply {
        moveTo(0f, topPx)
        lineTo(0f, topPx + wavePx / 2)
        cubicTo(
            size.width / 3, topPx + wavePx * 1.5f,
            size.width * 2 / 3, topPx - wavePx / 2,
            size.width, topPx + wavePx / 2,
        )
        lineTo(size.width, topPx)
        close()
    }
    drawPath(path = wave, brush = Brush.verticalGradient(listOf(topColor, bottomColor), startY = topPx, endY = topPx + wavePx))
}
