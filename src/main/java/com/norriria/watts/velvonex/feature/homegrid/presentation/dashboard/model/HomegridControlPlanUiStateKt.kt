/*
 * Maps each value emitted by an Action over plan phases to one control plan UI state. An error
 * with a ControlPlanNotAvailableYetException becomes NotAvailableYet with its days remaining, and
 * any other error becomes Error. Success picks the current phase, and a null emission starts the
 * action and reports loading.
 */
@file:JvmName("HomegridControlPlanUiStateKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.ControlPlanNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Action<List<HomegridPlanPhaseUi>>.toUiState(): Flow<HomegridControlPlanUiState> {
    return map { action ->
        when (action) {
            is Result.Error ->
                when (val exception = action.exception) {
                    is ControlPlanNotAvailableYetException -> HomegridControlPlanUiState.NotAvailableYet(exception.daysRemaining)
                    else -> HomegridControlPlanUiState.Error(exception ?: Exception("Unknown exception occurred."))
                }
            Result.Loading -> HomegridControlPlanUiState.Loading
            is Result.Success -> {
                // The first phase in list order whose timeRemaining is not exactly zero is
                // current; for phases with 0, 2h and 5h left, the 2h phase is chosen.
                val currentPhase = action.value.find { it.timeRemaining != Duration.ZERO }
                if (currentPhase != null) {
                    HomegridControlPlanUiState.Ready(
                        action.value, currentPhase
                    )
                } else {
                    HomegridControlPlanUiState.Error(Exception("None of the Homegrid plan phases are current."))
                }
            }
            // Nothing requested yet: trigger the action and show loading meanwhile
            null -> {
                this@toUiState.invoke()
                HomegridControlPlanUiState.Loading
            }
        }
    }
}
