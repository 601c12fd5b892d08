/*
 * Groups total, variable and base measured consumption with nullable integer trends for variable
 * and base, plus their per-view EnergyStatus.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

data class MeasuredEnergySourceComparisonModel(
    val totalConsumption: MeasuredUnit,
    val variableConsumption: MeasuredUnit,
    val baseConsumption: MeasuredUnit,
    val variableConsumptionTrend: Int?,
    val baseConsumptionTrend: Int?,
    val status: EnergyStatus
)
