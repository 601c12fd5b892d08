/*
 * Combines a device lookup result, an optional realtime-data result and an optional
 * five-minute-values result into one DashboardUiState for the live dashboard. The results are
 * checked in a fixed order: device first, then realtime data, then five-minute values. The first
 * one that is an error, still loading or null decides the state. A Ready state is built only when
 * all three succeed and a device is present, using the view model's start of today for the day
 * totals.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import java.time.ZoneId
import kotlinx.collections.immutable.toImmutableList

@Suppress("LongMethod")
class DashboardStateLambda(
    private val viewModel: ValtaNexDashboardViewModel,
) {
    /**
     * Called like a function through invoke. zoneId decides which instant counts as the start of
     * today. The results are typed Result<*>, so the success values are cast to their list types
     * further down.
     */
    operator fun invoke(
        deviceResult: Result<*>,
        fiveMinuteValuesResult: Result<*>?,
        realtimeDataResult: Result<*>?,
        zoneId: ZoneId
    ): DashboardUiState {
            // Each branch yields a state, and the NoValtaNex case returns early. Example: a device
            // Success with a value, realtime Loading and five-minute Error gives Loading, because
            // realtime is checked first.
            return when (deviceResult) {
                is Result.Error -> {
                    // A device Result.Error can carry no exception, so a generic one is made here.
                    // Logging and the Error state then get a non-null value.
                    val exception = deviceResult.exception
                        ?: Exception("Device retrieval failed for unknown reason")
                    viewModel.logger.e(exception)
                    DashboardUiState.Error(error = exception)
                }
                Result.Loading -> {
                    // Only device loading is logged; the realtime and five-minute Loading cases
                    // below are not.
                    viewModel.logger.i("ValtaNexDashboardViewModel", "Device is loading")
                    DashboardUiState.Loading
                }
                is Result.Success -> {
                    // A successful lookup that returns no device means the user has no ValtaNex.
                    // This takes priority over the other two results.
                    if (deviceResult.value == null) {
                        viewModel.logger.i("ValtaNexDashboardViewModel", "User doesn't have ValtaNex")
                        return DashboardUiState.NoValtaNex
                    }

                    val realtimeValuesData = realtimeDataResult

                    // This point is reached only with a device present. A realtime error wins over
                    // any five-minute state.
                    when (realtimeValuesData) {
                        is Result.Error -> DashboardUiState.Error(error = realtimeValuesData.exception)
                        Result.Loading -> DashboardUiState.Loading

                        // A realtime result that has not been supplied yet shows as Loading, the
                        // same as Result.Loading.
                        null -> DashboardUiState.Loading
                        is Result.Success -> {
                            // The cast checks only that the value is a List. The element type is
                            // erased, so elements are typed as RealtimeData without a runtime
                            // check.
                            val realtimeValues = realtimeValuesData.value as List<ObserveRealtimeDataUseCase.RealtimeData>
                            when (fiveMinuteValuesResult) {
                                is Result.Error -> DashboardUiState.Error(
                                    error = fiveMinuteValuesResult.exception
                                )
                                Result.Loading -> DashboardUiState.Loading

                                null -> DashboardUiState.Loading
                                is Result.Success -> {
                                    // This is the same erased list cast as for the realtime
                                    // values.
                                    val fiveMinuteValues = fiveMinuteValuesResult.value as List<ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues>

                                    // Only values starting at or after the start of today count
                                    // toward the today totals. fiveMinuteValues keeps the
                                    // full list. Example: 0.2 at 23:55 yesterday, plus 0.3 and 0.1
                                    // today, gives todayConsumed 0.4. last() throws on an empty
                                    // realtime list, so Ready needs at least one realtime value.
                                    DashboardUiState.Ready(
                                        totalConsumption =
                                            viewModel.getStartOfToday(zoneId).let { startOfToday ->
                                                fiveMinuteValues
                                                    .filter { it.startsAt >= startOfToday }
                                                    .sumOf { it.consumed }
                                            },

                                        totalProduction =
                                            viewModel.getStartOfToday(zoneId).let { startOfToday ->
                                                fiveMinuteValues
                                                    .filter { it.startsAt >= startOfToday }
                                                    .sumOf { it.produced }
                                            },

                                        fiveMinuteValues =
                                            fiveMinuteValues
                                                .toImmutableList(),

                                        latestRealTimeData = realtimeValues.last(),

                                        realtimePowerDeltas =
                                            realtimeValues
                                                .map { it.powerTotalDelta }
                                                .toImmutableList(),

                                        maxCurrent = 25.0
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }
}
