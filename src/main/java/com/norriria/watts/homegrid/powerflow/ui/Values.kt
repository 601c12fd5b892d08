package com.norriria.watts.homegrid.powerflow.ui

/**
 * Values to display in the power flow scheme.
 */
data class Values(
    val center: Double?,
    val top: Double?,
    val right: Double?,
    val left: Double?,
    val bottom: Double?,
)
