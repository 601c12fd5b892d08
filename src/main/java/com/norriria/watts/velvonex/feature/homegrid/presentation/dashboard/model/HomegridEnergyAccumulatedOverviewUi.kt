package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistoryAccumulated
import java.time.LocalDateTime

/**
 * Each period is its own Result, so one failed load still leaves the other periods shown.
 */
@Immutable
data class HomegridEnergyAccumulatedOverviewUi(
    val yesterday: Result<History>,
    val today: Result<History>,
    val forecast: Result<Forecast>
) {
    data class History(
        val energyHistory: HomegridEnergyHistoryUi,
        val accumulatedHistory: HomegridEnergyHistoryAccumulated
    )

    data class Forecast(
        val accumulatedForecast: HomegridEnergyHistoryAccumulated,
        val endDateTime: LocalDateTime
    )
}
