/*
 * Optional state for each center-to-edge link; every entry defaults to null when omitted.
 */
package com.norriria.watts.homegrid.flowscheme.ui

data class Directions(
    val centerToTop: DirectionState? = null,
    val centerToLeft: DirectionState? = null,
    val centerToRight: DirectionState? = null,
    val centerToBottom: DirectionState? = null,
)
