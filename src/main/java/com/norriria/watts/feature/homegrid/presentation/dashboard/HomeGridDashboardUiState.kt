package com.norriria.watts.feature.homegrid.presentation.dashboard

import kotlin.Pair

/**
 * UI state of the home grid dashboard.
 *
 * @property powerFlowUiState UI state for the power flow
 * @property allowHomeGridOnboarding Whether home grid onboarding is allowed
 * @property isLoadingTakesLonger Whether loading takes longer than usual
 * @property error The error paired with a flag, or null when there is none
 * @property isErrorVisible The error to show, or null when none is shown
 */
data class HomeGridDashboardUiState(
    val powerFlowUiState: PowerFlowUiState,
    val allowHomeGridOnboarding: Boolean,
    val isLoadingTakesLonger: Boolean,
    val error: Pair<Throwable, Boolean>? = null,
    val isErrorVisible: Throwable? = null
)
