/*
 * Reduces a stored synchronisation row, which keeps four separate states, to a single
 * DeviceSynchronisationState. The deviceSynchronisationState property does this by running the
 * helper checks below in a fixed order.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.model

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateEntity
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState

fun ElectricityConsumptionSynchronisationStateEntity.isFailed(): Boolean {
    return consumptionState == DeviceSynchronisationState.FAILED
}

/**
 * True only when all four states are IN_PROGRESS, so a single finished or failed state makes this
 * false.
 */
fun ElectricityConsumptionSynchronisationStateEntity.isInProgress(): Boolean {
    return this.consumptionState == DeviceSynchronisationState.IN_PROGRESS
            && this.forecastState == DeviceSynchronisationState.IN_PROGRESS
            && this.variableConsumptionState == DeviceSynchronisationState.IN_PROGRESS
            && this.variableForecastState == DeviceSynchronisationState.IN_PROGRESS
}

fun ElectricityConsumptionSynchronisationStateEntity.isSuccess(): Boolean {
    return this.consumptionState == DeviceSynchronisationState.SUCCEEDED
}

val ElectricityConsumptionSynchronisationStateEntity?.deviceSynchronisationState: DeviceSynchronisationState
    get() {
        // Order matters here, because in-progress is tested before failure. A missing row and any
        // unmatched mix both yield SUCCEEDED, for example consumption IN_PROGRESS with forecast
        // SUCCEEDED.
        return when {
            this == null -> DeviceSynchronisationState.SUCCEEDED
            this.isInProgress() -> DeviceSynchronisationState.IN_PROGRESS
            this.isFailed() -> DeviceSynchronisationState.FAILED
            this.isSuccess() -> DeviceSynchronisationState.SUCCEEDED
            else -> DeviceSynchronisationState.SUCCEEDED
        }
    }
