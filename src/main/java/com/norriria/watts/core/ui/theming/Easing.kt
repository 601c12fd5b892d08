/*
 * Declares a static composition local that holds three cubic Bézier easing curves as its default.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalVelvoNexEasing: ProvidableCompositionLocal<VelvoNexEasing> = staticCompositionLocalOf {
    VelvoNexEasing(
        standard = CubicBezierEasing(
            a = 0.4f,
            b = 0.0f,
            c = 0.2f,
            d = 1.0f,
        ),
        emphasizedDecelerate = CubicBezierEasing(
            a = 0.05f,
            b = 0.7f,
            c = 0.1f,
            d = 1.0f,
        ),
        emphasizedAccelerate = CubicBezierEasing(
            a = 0.3f,
            b = 0.0f,
            c = 0.8f,
            d = 0.15f,
        )
    )
}
