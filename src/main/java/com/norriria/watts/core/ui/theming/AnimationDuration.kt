/*
 * Declares a composition local whose default, used when no provider supplies one, is a
 * default-constructed VelvoNexAnimationDuration.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalVelvoNexAnimationDuration: ProvidableCompositionLocal<VelvoNexAnimationDuration> = compositionLocalOf {
    VelvoNexAnimationDuration()
}
