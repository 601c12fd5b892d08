/*
 * Carries one plan phase for the dashboard: its time window, remaining time, control state and
 * progress.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Compose may skip recomposition when it is given an equal instance.
 */
@Immutable
data class HomegridPlanPhaseUi(
    val id: Long,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
    val timeRemaining: Duration,
    val state: ControlPlanState,
    val phaseProgress: Float
)
