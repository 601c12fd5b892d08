package com.norriria.watts.common.logger

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Without a provider this gives a DummyLogger that drops everything. As a static local, changing
 * the provided value recomposes the whole subtree.
 */
@JvmField
val localVelvoNexLogger: ProvidableCompositionLocal<Logger> = staticCompositionLocalOf { DummyLogger() }

val LocalVelvoNexLogger: ProvidableCompositionLocal<Logger> get() = localVelvoNexLogger
