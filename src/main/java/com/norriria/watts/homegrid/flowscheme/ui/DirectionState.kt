/*
 * Two flags for one link: whether it points away from center, and whether active.
 */
package com.norriria.watts.homegrid.flowscheme.ui

data class DirectionState(
    val isDirectionFromCenter: Boolean,
    val isActive: Boolean,
)
