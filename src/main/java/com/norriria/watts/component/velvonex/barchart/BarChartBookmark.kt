package com.norriria.watts.component.velvonex.barchart

/**
 * Being a data class, bookmarks holding the same page compare equal.
 */
data class BarChartBookmark(
    /**
     * The page that should be active after a rendering cycle of the chart.
     */
    val activePage: Int,
)
