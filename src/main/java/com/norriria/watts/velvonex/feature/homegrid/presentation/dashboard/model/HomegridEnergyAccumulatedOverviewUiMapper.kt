/*
 * Converts the domain accumulated-energy overview into its UI model, mapping the yesterday, today
 * and forecast lists element by element in their existing order, so an empty list stays empty.
 * History entries have their energyHistory converted through its toUiModel extension. Forecast
 * entries are copied field for field.
 */
@file:JvmName("HomegridEnergyAccumulatedOverviewUiKt")

package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverview

fun HomegridEnergyAccumulatedOverview.toUiModel(): HomegridEnergyAccumulatedOverviewUi {
    // Only energyHistory is transformed. The accumulatedHistory, accumulatedForecast and
    // endDateTime values pass through as they are, so any unit change for them has to happen
    // before this mapper.
    return HomegridEnergyAccumulatedOverviewUi(
        yesterday = yesterday.map { result ->
            HomegridEnergyAccumulatedOverviewUi.History(
                energyHistory = result.energyHistory.toUiModel(),
                accumulatedHistory = result.accumulatedHistory
            )
        },
        today = today.map { result ->
            HomegridEnergyAccumulatedOverviewUi.History(
                energyHistory = result.energyHistory.toUiModel(),
                accumulatedHistory = result.accumulatedHistory
            )
        },
        forecast = forecast.map { result ->
            HomegridEnergyAccumulatedOverviewUi.Forecast(
                accumulatedForecast = result.accumulatedForecast,
                endDateTime = result.endDateTime
            )
        }
    )
}
