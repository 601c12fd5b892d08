/*
 * Gives composables one entry point to the active theme: each property returns the current value
 * of its composition local, so the nearest enclosing provider decides what a caller sees.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object VelvoNexTheme {
    val colors: VelvoNexColors
        /**
         * Read-only composable getter: it only reads a composition local, so Compose emits no
         * group for the call.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexColors.current

    val typography: VelvoNexTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexTypography.current

    val shapes: VelvoNexShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexShapes.current

    val spacing: VelvoNexSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexSpacing.current

    val animationDuration: VelvoNexAnimationDuration
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexAnimationDuration.current

    val easing: VelvoNexEasing
        @Composable
        @ReadOnlyComposable
        get() = LocalVelvoNexEasing.current
}
