/*
 * Declares a static composition local whose default value is a default-constructed VelvoNexShapes.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalVelvoNexShapes: ProvidableCompositionLocal<VelvoNexShapes> = staticCompositionLocalOf {
    VelvoNexShapes()
}
