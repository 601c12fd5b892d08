/*
 * Groups named animation durations as Ints; default is 0, while the movement ones rise 200, 500,
 * 1000.
 */
package com.norriria.watts.core.ui.theme

public data class AnimationDuration(
    public val default: Int = 0,
    public val colorChangeMedium: Int = 400,
    public val movementShort: Int = 200,
    public val movementMedium: Int = 500,
    public val movementLong: Int = 1000,
    public val fadeInOutMedium: Int = 500
)
