package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridPlanPhase
import java.time.Duration
import java.time.ZoneId

/**
 * Converts a phase for display in the given zone. Example: a 10:00–12:00 phase with 30 minutes
 * remaining gives progress 1 - 30/120 = 0.75.
 */
private fun HomegridPlanPhase.toHomegridPlanPhaseUi(zoneId: ZoneId): HomegridPlanPhaseUi {
    val totalMillis = Duration.between(from, to).toMillis()
    // Share of the phase that has already elapsed; an empty phase counts as not started
    val progress = if (totalMillis == 0L) 0f else 1 - timeRemaining.toMillis().toFloat() / totalMillis
    // The id is the start instant in epoch millis, so two phases starting at the same instant get
    // the same id.
    return HomegridPlanPhaseUi(
        id = from.toEpochMilli(),
        from = from.atZone(zoneId),
        to = to.atZone(zoneId),
        timeRemaining = timeRemaining,
        state = state,
        phaseProgress = progress,
    )
}

/**
 * Both savings maps must hold CURRENCY and CO2 entries, because getValue throws when a key is
 * missing.
 */
fun DailyPerformance.toUiState(): PerformanceUiState =
    PerformanceUiState.Ready(
        savings = PerformanceUiState.Ready.Savings(
            currency = PerformanceUiState.Ready.Savings.SavingsByDuration(
                all = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    value = allTimeSavings.getValue(DailyPerformance.Dimension.CURRENCY).absolute,
                    percentage = allTimeSavings.getValue(DailyPerformance.Dimension.CURRENCY).percentage,
                ),
                period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    value = periodSavings.getValue(DailyPerformance.Dimension.CURRENCY).absolute,
                    percentage = periodSavings.getValue(DailyPerformance.Dimension.CURRENCY).percentage,
                )
            ),
            co2 = PerformanceUiState.Ready.Savings.SavingsByDuration(
                all = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    value = allTimeSavings.getValue(DailyPerformance.Dimension.CO2).absolute,
                    percentage = allTimeSavings.getValue(DailyPerformance.Dimension.CO2).percentage,
                ),
                period = PerformanceUiState.Ready.Savings.SavingsByDuration.SavingsValues(
                    value = periodSavings.getValue(DailyPerformance.Dimension.CO2).absolute,
                    percentage = periodSavings.getValue(DailyPerformance.Dimension.CO2).percentage,
                )
            ),
        ),
        dailyPerformance = PerformanceUiState.Ready.DailyPerformance(
            performance = dailyPerformance
        )
    )

/**
 * A null or non-final result shows as Loading. An Error always carries an exception, using a
 * placeholder when none was given.
 */
fun Result<PerformanceUiState>?.toUiState(): PerformanceUiState =
    when (this) {
        is Result.Success -> value
        is Result.Error -> PerformanceUiState.Error(exception ?: Exception("No exception for error"))
        else -> PerformanceUiState.Loading
    }
