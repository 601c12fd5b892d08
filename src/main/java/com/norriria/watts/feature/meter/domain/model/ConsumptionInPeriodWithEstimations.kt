/*
 * Holds measured, estimated and forecast consumption for one period as doubles.
 */
package com.norriria.watts.feature.meter.domain.model

data class ConsumptionInPeriodWithEstimations(
    val consumption: Double,
    val estimatedConsumption: Double,
    val forecast: Double
)
