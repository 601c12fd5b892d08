/*
 * Holds a single target page number as a plain class.
 */
package com.norriria.watts.component.velvonex.barchart

/**
 * Not a data class, so equal page numbers don't make instances equal.
 */
class BarChartTargetPage(
    val targetPage: Int,
)
