/*
 * Average price value paired with a price status that may be absent.
 */
package com.norriria.watts.velvonex.feature.history.model

data class HeaderAveragePrice(
    val value: Double,
    val status: PriceStatus?
)
