/*
 * Provides Paddings statically; any provider change recomposes its whole subtree, defaulting to
 * Paddings().
 */
@file:JvmName("PaddingsKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalPaddings: ProvidableCompositionLocal<Paddings> = staticCompositionLocalOf { Paddings() }
