/*
 * Holds the consumption status for the week alongside the one for the quarter.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus

data class EnergyConsumptionStatus(
    val weekConsumptionStatus: ConsumptionStatus,
    val quarterConsumptionStatus: ConsumptionStatus
)
