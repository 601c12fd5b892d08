/*
 * Price interval stored as a from value and a to value.
 */
package com.norriria.watts.velvonex.feature.history.model

data class HeaderPriceInterval(
    val from: Double,
    val to: Double
)
