package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalVelvoNexAnimationDuration: ProvidableCompositionLocal<VelvoNexAnimationDuration> = compositionLocalOf {
    // The other durations derive from the pulse: enter 300, exit 350, shadow 400. Snackbar is
    // fixed.
    val pulseDuration = 250
    VelvoNexAnimationDuration(
        enterDuration = pulseDuration + 50,
        exitDuration = pulseDuration + 100,
        pulseDuration = pulseDuration,
        shadowDuration = pulseDuration + 150,
        snackbarDuration = 5000,
    )
}
