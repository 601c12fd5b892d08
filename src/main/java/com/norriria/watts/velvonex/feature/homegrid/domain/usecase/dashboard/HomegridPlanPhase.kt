package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState

import java.time.Duration
import java.time.Instant

/**
 * Represents a phase of a plan: its time span, the time remaining and its state.
 */
data class HomegridPlanPhase(
    val from: Instant,
    val to: Instant,
    val timeRemaining: Duration,
    val state: ControlPlanState,
)
