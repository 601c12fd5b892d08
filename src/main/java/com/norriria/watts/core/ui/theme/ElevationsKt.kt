/*
 * Provides Elevations through a static composition local, defaulting to Elevations() when no
 * provider exists.
 */
@file:JvmName("ElevationsKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalElevations: ProvidableCompositionLocal<Elevations> = staticCompositionLocalOf { Elevations() }
