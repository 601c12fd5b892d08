/*
 * Builds the display comparison from a measured model: variable and base consumption each become
 * an EnergySource with its matching status, and a missing trend is replaced by 0.
 */
@file:JvmName("EnergySourceComparisonKt")

package com.norriria.watts.feature.dashboard.energystatus.presentation.model

fun MeasuredEnergySourceComparisonModel.toEnergySourceComparison() = EnergySourceComparison(
    variableConsumptionSource = EnergySource(
        consumption = variableConsumption,
        consumptionStatus = status.variableConsumptionStatus,
        consumptionTrend = variableConsumptionTrend ?: 0
    ),
    baseConsumptionSource = EnergySource(
        consumption = baseConsumption,
        consumptionStatus = status.baseConsumptionStatus,
        consumptionTrend = baseConsumptionTrend ?: 0
    )
)
