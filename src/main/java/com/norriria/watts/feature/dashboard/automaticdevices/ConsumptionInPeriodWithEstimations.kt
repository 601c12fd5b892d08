/*
 * Carries one period's measured, estimated and forecast consumption between the use cases.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

data class ConsumptionInPeriodWithEstimations(
    val consumption: Double,
    val estimatedConsumption: Double,
    val forecast: Double
)
