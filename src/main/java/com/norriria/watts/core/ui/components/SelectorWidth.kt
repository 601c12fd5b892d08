package com.norriria.watts.core.ui.components

/**
 * How a VelvoNexSelector sizes itself: around its segments, or across the whole width it is
 * given.
 */
enum class SelectorWidth {
    WrapContent,
    FillMaxWidth,
}
