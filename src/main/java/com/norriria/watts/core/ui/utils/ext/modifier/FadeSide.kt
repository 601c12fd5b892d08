package com.norriria.watts.core.ui.utils.ext.modifier

/** The edge of a composable that fadingEdge fades out. */
enum class FadeSide {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
}
