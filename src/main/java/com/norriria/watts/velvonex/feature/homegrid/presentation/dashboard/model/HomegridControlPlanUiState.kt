/*
 * Lists the states the Homegrid control plan card can show: loading, ready with its phases,
 * failed, or not available for some days.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi

sealed class HomegridControlPlanUiState {
    object Loading : HomegridControlPlanUiState()
    /**
     * The toUiState mapping always takes currentPhase from phases.
     */
    @Immutable data class Ready(val phases: List<HomegridPlanPhaseUi>, val currentPhase: HomegridPlanPhaseUi) : HomegridControlPlanUiState()
    @Immutable data class Error(val throwable: Throwable) : HomegridControlPlanUiState()
    @Immutable data class NotAvailableYet(val daysRemaining: Int) : HomegridControlPlanUiState()
}
