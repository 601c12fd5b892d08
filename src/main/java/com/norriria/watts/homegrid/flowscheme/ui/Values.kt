/*
 * Readings for the center and four side positions; each may be null.
 */
package com.norriria.watts.homegrid.flowscheme.ui

data class Values(
    val center: Double?,
    val top: Double?,
    val right: Double?,
    val left: Double?,
    val bottom: Double?,
)
