/*
 * Exposes AnimationDuration through a composition local and a MaterialTheme extension property
 * that reads it.
 */
@file:JvmName("AnimationDurationKt")

package com.norriria.watts.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Without a provider, readers get AnimationDuration(); compositionLocalOf recomposes only readers
 * when the provided value changes.
 */
public val LocalAnimationDuration: ProvidableCompositionLocal<AnimationDuration> = compositionLocalOf { AnimationDuration() }

@get:Composable
@get:ReadOnlyComposable
public val MaterialTheme.animationDuration: AnimationDuration
    get() {
        return LocalAnimationDuration.current
    }
