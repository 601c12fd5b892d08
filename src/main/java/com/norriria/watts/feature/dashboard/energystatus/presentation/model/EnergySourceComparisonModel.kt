/*
 * Holds raw comparison figures as plain doubles with nullable trends, which toMeasuredModel
 * converts into measured values.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

data class EnergySourceComparisonModel(
    val totalConsumption: Double,
    val variableConsumption: Double,
    val baseConsumption: Double,
    val variableConsumptionTrend: Double?,
    val baseConsumptionTrend: Double?,
    val status: EnergyStatus
)
