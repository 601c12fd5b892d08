/*
 * Pairs a year with a quarter number, and neither value is range-checked here.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

data class YearQuarter(
    val year: Int,
    val quarter: Int
)
