/*
 * Whole-number percent difference paired with a main value status.
 */
package com.norriria.watts.velvonex.feature.history.model

data class HeaderMainValueToForecastDetails(
    val percentDifference: Int,
    val status: MainValueStatus
)
