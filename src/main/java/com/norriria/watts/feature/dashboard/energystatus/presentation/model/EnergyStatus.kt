/*
 * Holds one consumption status for each of four views (variable, base, week, quarter), with a
 * fallback where all four are MissingValue.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus

data class EnergyStatus(
    val variableConsumptionStatus: ConsumptionStatus,
    val baseConsumptionStatus: ConsumptionStatus,
    val weekConsumptionStatus: ConsumptionStatus,
    val quarterConsumptionStatus: ConsumptionStatus
) {
    companion object {
        /**
         * A custom getter, so each read builds a new instance rather than returning one stored
         * object.
         */
        val missing: EnergyStatus
            get() = EnergyStatus(
                variableConsumptionStatus = ConsumptionStatus.MissingValue,
                baseConsumptionStatus = ConsumptionStatus.MissingValue,
                weekConsumptionStatus = ConsumptionStatus.MissingValue,
                quarterConsumptionStatus = ConsumptionStatus.MissingValue
            )
    }
}
