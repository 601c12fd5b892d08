/*
 * One optional DirectionState for each side's link with the center; any of the four may be null.
 */
package com.norriria.watts.homegrid.powerflow.ui

data class Directions(
    val centerToTop: DirectionState?,
    val centerToLeft: DirectionState?,
    val centerToRight: DirectionState?,
    val centerToBottom: DirectionState?
)
