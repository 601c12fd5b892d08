/*
 * One flag for the center and for each of the four sides, all false by default.
 */
package com.norriria.watts.homegrid.powerflow.ui

data class OnHold(
    val center: Boolean = false,
    val top:Boolean = false,
    val right:Boolean = false,
    val left:Boolean = false,
    val bottom:Boolean = false
)
