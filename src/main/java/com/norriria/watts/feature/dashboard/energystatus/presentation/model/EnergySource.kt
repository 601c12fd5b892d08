/*
 * One energy source as displayed: consumption as a measured unit, its status, and a whole-number
 * trend.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

data class EnergySource(
    val consumption: MeasuredUnit,
    val consumptionStatus: ConsumptionStatus,
    val consumptionTrend: Int
)
