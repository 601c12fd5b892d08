package com.norriria.watts.core.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.wavesBackground(
    top: Dp,
    waveHeight: Dp,
    topColor: Color,
    bottomColor: Color
): Modifier = this.drawWithContent {
    // Content is drawn first, so the wave is painted over it, not behind it.
    drawContent()
    drawWave(top, waveHeight, topColor, bottomColor)
}
