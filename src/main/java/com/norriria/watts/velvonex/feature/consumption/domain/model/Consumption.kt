/*
 * Common shape with an optional actual and forecast value, read by percentage and status.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

interface Consumption {
    val consumption: Double?
    val forecast: Double?
}
