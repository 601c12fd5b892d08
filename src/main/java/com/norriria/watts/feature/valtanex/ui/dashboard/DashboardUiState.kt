/*
 * Holds one immutable snapshot of everything the dashboard screen renders, and DashboardViewModel
 * rebuilds it whenever any observed input changes.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase

/**
 * With all defaults the snapshot has no location, null totals, "0:00" as the consumption time,
 * empty series, no error and no information panel; copies replace single fields without touching
 * the rest.
 */
data class DashboardUiState(
    val location: Location? = null,
    val totalConsumption: Double? = null,
    val totalProduction: Double? = null,
    val consumptionUntilTimeString: String = "0:00",
    val fiveMinuteValues: List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues> = emptyList(),
    val realtimeData: List<ObserveRealtimeDataUseCase.RealtimeData> = emptyList(),
    val lastPowerValueTimeString: String? = null,
    val isCardUpdateInProgress: Boolean = false,
    val error: Throwable? = null,
    val isValtaNexInformationShown: Boolean = false
)
