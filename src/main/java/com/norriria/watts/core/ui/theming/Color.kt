/*
 * Declares the composition local for the VelvoNex palette, which defaults to fixed ARGB colors
 * when no provider is present.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * compositionLocalOf tracks reads, so a new palette recomposes only the code that reads it.
 */
@Suppress("ktlint:standard:property-naming")
val LocalVelvoNexColors: ProvidableCompositionLocal<VelvoNexColors> = compositionLocalOf {
    VelvoNexColors(
        appBackground = Color(0xFFe5e7eb),
        black = Color(0xFF131316),
        primary = Color(0xFF1B9A5C),
        primaryVariant = Color(0xFF0D4C2E),
        xray_gray_100 = Color(0xFFF3F4F6),
    )
}
