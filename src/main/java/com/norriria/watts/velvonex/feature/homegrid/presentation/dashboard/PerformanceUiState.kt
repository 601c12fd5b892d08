/*
 * Represents performance data as one of three states: Ready, Loading, or Error holding the
 * failure. Ready pairs savings with daily figures; savings are given for CO2 and for currency, and
 * each covers all time and a period as an absolute and a percentage value.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.runtime.Immutable
import java.time.LocalDate

sealed class PerformanceUiState {
    @Immutable
    data class Ready(
        val savings: Savings,
        val daily: DailyPerformance,
    ) : PerformanceUiState() {
        @Immutable
        data class Savings(
            val co2: SavingsByDuration,
            val currency: SavingsByDuration
        ) {
            @Immutable
            data class SavingsByDuration(
                val allTime: SavingsValues,
                val period: SavingsValues,
            ) {
                @Immutable
                data class SavingsValues(
                    val absolute: Double,
                    val percentage: Double
                )
            }
        }

        /**
         * Values are nested by dimension, then target, then date, so one series is
         * values[dimension][target], which gives a Float for each date.
         */
        @Immutable
        data class DailyPerformance(
            val values: Map<
                com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Dimension,
                Map<com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance.Target, Map<LocalDate, Float>>
            >
        )
    }

    data object Loading : PerformanceUiState()

    @Immutable
    data class Error(val throwable: Throwable) : PerformanceUiState()
}
