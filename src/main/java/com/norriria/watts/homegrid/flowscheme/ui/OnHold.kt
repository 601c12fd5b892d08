/*
 * Flags for the center and four side positions, all defaulting to false.
 */
package com.norriria.watts.homegrid.flowscheme.ui

data class OnHold(
    val center: Boolean = false,
    val top: Boolean = false,
    val right: Boolean = false,
    val left: Boolean = false,
    val bottom: Boolean = false,
)
