/*
 * Models what the live dashboard can show: loading, no matching meter, a ready snapshot of
 * consumption, production, five-minute history and realtime readings, or a failure carrying its
 * cause.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import kotlinx.collections.immutable.ImmutableList

sealed class DashboardUiState {
    data object Loading : DashboardUiState()

    data object NoValtaNex : DashboardUiState()

    /**
     * Immutable lets Compose treat Ready as stable and skip recomposition when it is equal, and
     * the ImmutableList fields keep that promise.
     */
    @Immutable
    data class Ready(
        val totalConsumption: Double,
        val totalProduction: Double,
        val fiveMinuteValues: ImmutableList<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>,
        val latestRealTimeData: ObserveRealtimeDataUseCase.RealtimeData,
        val realtimePowerDeltas: ImmutableList<Float>,
        val maxCurrent: Double
    ) : DashboardUiState()

    @Immutable
    data class Error(val error: Throwable) : DashboardUiState()

    /**
     * Yields null for every state other than Ready, so a null result cannot tell Loading,
     * NoValtaNex and Error apart.
     */
    inline fun <R> DashboardUiState.ifReady(block: (Ready).() -> R): R? = if (this is Ready) {
        block()
    } else {
        null
    }
}
