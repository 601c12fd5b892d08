/*
 * Bundles yesterday's and today's history with a forecast, each wrapped in its own Result so one
 * can fail while the others still show.
 */
package com.norriria.watts.homegrid.flowscheme.domain.model

import java.time.LocalDateTime

data class HomegridEnergyAccumulatedOverview(
    val yesterday: Result<History>,
    val today: Result<History>,
    val forecast: Result<Forecast>,
) {
    data class History(
        val energyHistory: HomegridEnergyHistory,
        val accumulatedHistory: HomegridEnergyHistoryAccumulated,
    )

    data class Forecast(
        val accumulatedForecast: HomegridEnergyHistoryAccumulated,
        val endDateTime: LocalDateTime,
    )
}
