/*
 * Fixed colors for energy consumption versus production, each given as opaque 0–255 RGB channel
 * values.
 */
package com.norriria.watts.feature.valtanex.ui.theme

import androidx.compose.ui.graphics.Color

object UsageColor {
    val consuming = Color(red = 88, green = 123, blue = 112)
    val producing = Color(red = 208, green = 170, blue = 15)
}
