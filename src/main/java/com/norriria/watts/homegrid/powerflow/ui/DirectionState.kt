/*
 * Two flags for one link: whether it runs outward from the center, and whether it is active.
 */
package com.norriria.watts.homegrid.powerflow.ui

data class DirectionState(
    val isDirectionFromCenter: Boolean,
    val isActive: Boolean
)
