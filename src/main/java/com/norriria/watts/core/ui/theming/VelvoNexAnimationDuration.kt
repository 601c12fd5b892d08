/*
 * Holds animation durations as plain Int fields, each with a default, which the theme hands to its
 * content through LocalVelvoNexAnimationDuration.
 */
package com.norriria.watts.core.ui.theming

import androidx.compose.runtime.Immutable

@Immutable
data class VelvoNexAnimationDuration(
    val default: Int = 200,
    val colorChangeShort: Int = 200,
    val colorChangeLong: Int = 400,
    val movementShort: Int = 200,
    val movementMedium: Int = 400,
    val movementLong: Int = 600,
    val fadeInOutShort: Int = 300,
    val fadeInOutMedium: Int = 500,
    val fadeInOutLong: Int = 1000
)
