package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistoryAccumulated
import java.time.LocalDateTime

/**
 * Each field is Result<*>, so consumers must check what type the result holds before using it.
 */
@Immutable
data class HomegridEnergyAccumulatedOverviewUi(
    val yesterday: Result<*>,
    val today: Result<*>,
    val forecast: Result<*>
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
