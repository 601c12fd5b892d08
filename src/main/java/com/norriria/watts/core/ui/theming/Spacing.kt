package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Changing the provided value recomposes everything below the provider.
 */
val LocalVelvoNexSpacing: ProvidableCompositionLocal<VelvoNexSpacing> = staticCompositionLocalOf {
    VelvoNexSpacing(
        zero = 0.dp,
        unit = 4.dp,
        full = 100.dp,
    )
}
