/*
 * Provides Images statically; reading it without a provider yields Images with lockupLogo set to
 * 0.
 */
@file:JvmName("ImagesKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalImages: ProvidableCompositionLocal<Images> = staticCompositionLocalOf { Images(lockupLogo = 0) }
