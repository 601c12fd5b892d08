/*
 * Pairs a container color with an AnimationSpec<Color> in one immutable value.
 */
package com.norriria.watts.core.ui.appbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class VelvoNexTopAppBarColors(
    val containerColor: Color,
    val containerColorAnimationSpec: AnimationSpec<Color>
)
