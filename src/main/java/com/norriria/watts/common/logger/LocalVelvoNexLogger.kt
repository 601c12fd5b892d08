package com.norriria.watts.common.logger

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws. As a static local, changing the provided value
 * recomposes the whole subtree.
 */
val localVelvoNexLogger: ProvidableCompositionLocal<Logger> = staticCompositionLocalOf { error("No Logger provided") }
